/*
 * Drives the article master form: it builds the paged article and attachment table models, opens
 * the JIFArticulo window, moves data between a selected table row, the form widgets and ArticuloTO
 * or ArticuloTemporalTO objects, and calls DlloConsArticulo and DlloConsArticuloTemporal to query,
 * insert, edit and delete. The first instance, built while JIFArticulo.cont is 0, opens the
 * connection, creates the models, sub-controllers and window, and registers itself in
 * VentanaPrincipal.cacheVentanas. Later instances copy that state from the cached instance and
 * only repaint the existing window. Every query, save and delete is gated by
 * VentanaPrincipal.permisos using the form id and, for edit and delete, the owner read from the
 * selected row. gui.id and gui.idTemporal decide whether a save edits or inserts, and the
 * attachment panel follows the same rule with its own id.
 */
package co.com.belnobex.mineros.inventarios.maestros.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.ArtadjTO;
import co.com.belnobex.mineros.inventarios.maestros.ArticuloTO;
import co.com.belnobex.mineros.inventarios.maestros.ArticuloTemporalTO;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsArticulo;
import co.com.belnobex.mineros.inventarios.maestros.DlloConsArticuloTemporal;
import co.com.belnobex.mineros.inventarios.maestros.gui.JIFArticulo;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.DecimalFormat;
import java.text.ParseException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFArticulo implements DefaultControlForJIF{

	public String v[][] = null;
	private String parametros[][]= null;

	/**
	 * Sorting wrapper over tm; it is handed to JIFArticulo when the window is created, so the
	 * article grid shows the rows held in tm.
	 */
	private TableSorter sorter;
	/**
	 * Sorting wrapper over tmAdjuntar, exposed through getSorterAdjuntar and replaceable through
	 * setSorterAdjuntar.
	 */
	private TableSorter sorterAdjuntar;
	private String currentDirectory = System.getProperty("user.dir");
	/**
	 * Paged model of the article query. Every repaintTable overload and both paging methods act on
	 * this model, whatever JTable they are given.
	 */
	private ScrollableTableModelWithArrayList tm;
	private ScrollableTableModelWithArrayList tmUbiArt;
	private ScrollableTableModelWithArrayList tmConsArt;
	/**
	 * Paged model of the current article's attachments; it starts with a query that returns no
	 * rows and is reloaded by repaintTableAdjuntos.
	 */
	private ScrollableTableModelWithArrayList tmAdjuntar;
	/**
	 * Base article query, including the permission condition, as last set by the constructor or by
	 * select; later instances copy it from the cached one.
	 */
	private String sql;
	private String sql2;

	/**
	 * Obtained as singletons in the first instance; in later instances dlloConsArticulo is copied
	 * from the cached controller.
	 */
	DlloConsArticulo dlloConsArticulo = null;
	DlloConsArticuloTemporal dlloConsArticuloTemporal = null;

	/**
	 * Sub-controllers for the considerations and locations tabs; they are created once and receive
	 * the same window in pintaVentana.
	 */
	ControlJIFConsideracionesArticulo controlConsideraciones = null;
	ControlJIFUbicacionesArticulo controlUbicaciones = null;

	/**
	 * The window; pintaVentana creates it in the first instance and later instances copy it from
	 * the cached controller.
	 */
	JIFArticulo gui;
	public Connection conGui;
	private String id; // Identificador del Formulario
	static Logger log = Logger.getLogger(ControlJIFArticulo.class);

	/**Para formatear los Valores Double*/
	DecimalFormat dispFormat = new DecimalFormat("##############0.00");

	/**
	 * Two paths depending on JIFArticulo.cont. A count of zero builds everything and registers
	 * this instance in cacheVentanas, while any other value copies the shared state from the
	 * cached instance. Both paths end in pintaVentana, which needs controlConsideraciones and
	 * controlUbicaciones to be set already.
	 */
	public ControlJIFArticulo() {
		if (JIFArticulo.cont == 0){
			dlloConsArticulo = DlloConsArticulo.getInstance();
			dlloConsArticuloTemporal = DlloConsArticuloTemporal.getInstance();
			// CARGAR EL ID DE ESTA FORMA EN TODOS LOS FORMS
			id = VentanaPrincipal.opcionEjecutada[7];

			// SQL inicial de adjuntos, sin registros
			String sqlAdjuntos = new StringBuffer(String.valueOf(dlloConsArticulo.getSQL_ADJUNTOS())).append(" and 1 = -1").toString();
			try {
				conGui = dlloConsArticulo.ds.dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			log.debug(new StringBuffer ("asfkjasfjkjfsadf").append(dlloConsArticulo.getSQL_CONSULTA_Articulo()).toString());
			// Picks the base query by permission level: global permission uses the query
			// unchanged, owner-only permission adds a filter on ART.USRINGRESA equal to the
			// logged-in user, and any other user gets the fixed condition ART.ID = -10.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
				// tiene permisos para ver todos los registros
				sql = dlloConsArticulo.getSQL_CONSULTA_Articulo();
			} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
				// solo puede ver lo que ingresa el mismo
				sql = new StringBuffer (String.valueOf(dlloConsArticulo.getSQL_CONSULTA_Articulo())).append(" AND ART.USRINGRESA = '").append(VentanaLogueo.usuario).append("'" ).toString();
			} else {
				sql = new StringBuffer (String.valueOf(dlloConsArticulo.getSQL_CONSULTA_Articulo())).append(" AND ART.ID = -10").toString();
			}
			// Both models get a page size of 50 and are wrapped in their sorters before the window
			// is built, because pintaVentana passes sorter to JIFArticulo.
			tm = new ScrollableTableModelWithArrayList(conGui, sql);
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);

			tmAdjuntar = new ScrollableTableModelWithArrayList(conGui, sqlAdjuntos);
			tmAdjuntar.setTamanoPage(50);
			sorterAdjuntar = new TableSorter(tmAdjuntar);

			// Registrar la  Clase en la Cache de Ventanas
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);

			// Created after the cache entry; each one is given the window in pintaVentana once the
			// window exists.
			controlConsideraciones = new ControlJIFConsideracionesArticulo();
			controlUbicaciones = new ControlJIFUbicacionesArticulo();
		} else {
			// Later instance: shares the first instance's models, connection, window and
			// sub-controllers, so both act on the same window. If no cached entry exists, these
			// fields stay null.
			ControlJIFArticulo ctrl = (ControlJIFArticulo) VentanaPrincipal.cacheVentanas.get(this.getClass().getName());
			if (ctrl != null){
				this.dlloConsArticulo = ctrl.dlloConsArticulo;
				this.sql = ctrl.sql;
				this.sql2 = ctrl.sql2;
				this.tm = ctrl.tm;
				this.tmUbiArt = ctrl.tmUbiArt;
				this.tmConsArt = ctrl.tmConsArt;
				this.tmAdjuntar = ctrl.tmAdjuntar;
				this.conGui = ctrl.conGui;
				this.id = ctrl.id;
				this.gui = ctrl.gui;
				this.sorter = ctrl.sorter;
				this.sorterAdjuntar = ctrl.sorterAdjuntar;
				this.currentDirectory = ctrl.currentDirectory;
				this.parametros = ctrl.parametros;

				this.controlConsideraciones = ctrl.controlConsideraciones;
				this.controlUbicaciones = ctrl.controlUbicaciones;
			}
		}
		pintaVentana();
	}

	/**
	 * Resets the form to new-record mode; clearFields sets gui.id to null, so the next save takes
	 * the insert branch.
	 */
	public void nuevo() {
  		clearFields();
	}

	/**
	 * Interface method with no body; searching is done by select(IntapTable).
	 */
	public void select() {

	}

	/**
	 * Interface method that always returns 0; saving is done by insert(IntapTable),
	 * insertTransaction and insertTemporal.
	 */
	public int insert() {				
		return 0;
	}

	/**
	 * Interface method with no body; deletion is done by delete(IntapTable).
	 */
	public void delete() {

  	}

	/**
	 * Interface method with no body; edits are made by insert(IntapTable) when gui.id is set.
	 */
	public void update() {

 	}

	/**
	 * In the first instance, creates the window around sorter, gives it to both sub-controllers
	 * and shows it through VentanaPrincipal.mostrar. In later instances, it only repaints the
	 * shared window.
	 */
	public void pintaVentana() {
 
    	if(JIFArticulo.cont == 0){
    		gui = new JIFArticulo(sorter,this);
    		controlConsideraciones.setGUI(gui);
    		controlUbicaciones.setGUI(gui);
   			VentanaPrincipal.mostrar(false, gui);
		} else {
			gui.rePintar();
		}
	}

	/**	 * Limpia todos los campos de la ventana	 */
	public void clearFields(){
  		// A null id makes insert and insertTransaction take the insert branch instead of the edit
  		// branch.
  		gui.id = null;
  		gui.jTFCodigoArticulo.setText("");
  		// The code field can be edited only for a new record; upRow disables it when a row is
  		// loaded.
  		gui.jTFCodigoArticulo.setEnabled(true);
  		gui.jTFDescripcion.setText("");
  		gui.jLabelSupCodigoArticulo.setText("");
  		gui.jLabelSupDescripcionArticulo.setText("");
  		// An index of -1 leaves the combos with nothing selected.
  		gui.jCBUnidadMedida.setSelectedIndex(-1);
  		gui.jTFPeso.setText("");
  		gui.jTFVolumen.setText("");
  		gui.jCBClaseArticulo.setSelectedIndex(-1);
  		gui.jCBGrupoArticulo.setSelectedIndex(-1);
  		gui.jCBDivisionResponsable.setSelectedIndex(-1);
  		gui.jCHBArticuloCritico.setSelected(false);
  		gui.jCHBReposicionOT.setSelected(false);
  		gui.jTFCuentaContableDSC.setText( "" );
  		gui.jTFIdCtaContable.setText( "" );
  		// Both unit values start at 0.00, and restoreFields keeps these two fields disabled in
  		// every mode.
  		gui.jTFValorUnitNormal.setText("0.00");
  		gui.jTFValorUnitConsignacion.setText("0.00");
  		gui.jTFCodigoBarras.setText("");
  		gui.jTFObservaciones.setText("");
  		// The reorder flag defaults to N; getArticuloTO sends this text unchanged.
  		gui.jTFReorden.setText( "N" );
  		gui.jCHBEspecTecnicas.setSelected(false);
  		gui.jCHBPlanos.setSelected(false);
  		gui.jCBEstado.setSelectedIndex(-1);
  		gui.jTFClasifCompras.setText("");
  		gui.jTFClasifComprasDSC.setText("");
  		gui.jTFUnidadMedidaCompra.setText("");
  		gui.jTFUnidadMedidaCompraDSC.setText("");
  		gui.jTFDescripcionCompra.setText("");
  		gui.jTFPartidaArancelaria.setText("");
  		gui.jCHBEsLibredeAranceles.setSelected( false );
  		gui.jTFCodigoIncomex.setText("");
  		gui.jTFTipoMaterial.setText("");
  		gui.jTFTipoMaterialDSC.setText("");
  		gui.jTFTiempoReposicion.setText("");
  		gui.jTFPuntoPedido.setText("");
  		gui.jTFStockSeguridad.setText("");
  		gui.jTFPedidoMaximo.setText("");
  		gui.jTFPedidoMinimo.setText("");
  		gui.jTFPedirMultiplos.setText("");
  		gui.jTFCantidadReserva.setText("");
  		gui.jCHBPerteneceaM.setSelected( false );
  		gui.jTFNorma.setText("");
  		gui.jTFModelo.setText("");
  		gui.jTFCatalogo.setText("");
  		gui.jTFNumeroPartes.setText("");
  		gui.jCHBRastreabilidad.setSelected( false );
  		gui.jCHBControlCalidadBagre.setSelected( false );
  		gui.jCHBControlCalidadMedellin.setSelected( false );
  		gui.jTFDescripcionAdicionalIngles.setText("");
  		gui.jTFDescripcionAdicionalEspanol.setText("");

  		gui.jTFImagen.setText("");
  		gui.jLImagen.setIcon(null);
  		gui.jCHBQuimico.setSelected(false);

  		// An empty owner is what validateUpdate and validateDelete receive until upRow loads a
  		// row.
  		gui.owner = "";

  		// status stays false until upRow loads an article whose state is ACT or OBS.
  		gui.status = false;
  		restoreFields( true ); // para que quede en Nuevo con campos habilitados
  		gui.jTFCodigoArticulo.requestFocus();
  		// Se limpian los campos de consideraciones y ubicaciones y se deshabilitan
  		controlConsideraciones.clearFields();
  		controlConsideraciones.restoreFields(false);
  		controlUbicaciones.clearFields();
  		controlUbicaciones.restoreFields(false);

  		//Limpiar los Campos para lo de adjunar
  		gui.jPNAdjuntar.jTFObservaciones.setText("");
  		gui.jPNAdjuntar.jTFArchivo.setText("");
  		// A blank attachment id makes insertAdjuntar insert rather than edit, and Visualizar stays
  		// disabled until upRowAdjuntos loads an attachment.
  		gui.jPNAdjuntar.id = "";
  		gui.jPNAdjuntar.jBTVisualizar.setEnabled(false);
 	}
	
	/**
	 * Performs the same reset as the end of clearFields, limited to the attachment panel, so the
	 * loaded article stays on screen.
	 */
	public void nuevoAdjuntar (){
		gui.jPNAdjuntar.jTFObservaciones.setText("");
  		gui.jPNAdjuntar.jTFArchivo.setText("");
  		gui.jPNAdjuntar.id = "";
  		gui.jPNAdjuntar.jBTVisualizar.setEnabled(false);
	}
	
	/**
	 * Returns the form identifier read from VentanaPrincipal.opcionEjecutada; it is the key for
	 * every permission check in this class.
	 */
	public String getId(){
		return this.id;
	}

	/**	 * Repinta el Jtable al espesificar la clausula where	 */
	public void repaintTable( String ConsultaSql, JTable table ) {
		// Replaces tm's data with the result of the given SQL and fires a one-row insert event
		// before the repaint. The passed table is only repainted; the data always goes to tm.
		tm.insertarRenovarDatos( ConsultaSql );
		tm.fireTableRowsInserted( 0, 0 );
		table.repaint();
	}

	/**	 * Actualiza datos teniendo la clausula where por defecto	 */
	public void repaintTable( JTable table, int tab ) {
		// The tab argument is not used when the query is built.
		String sqlTmp = dlloConsArticulo.getSQL_CONSULTA_Articulo();
		// With global permission the full base query is used unchanged. For the other permission
		// levels, a condition is appended to the base query.
		if (!VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
			if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
				sqlTmp = new StringBuffer(String.valueOf(sqlTmp)).append(" AND ART.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
			} else {
				// Unlike the constructor, this path also warns the user that the records cannot be
				// viewed.
				sqlTmp = new StringBuffer(String.valueOf(sqlTmp)).append(" AND ART.ID = -10").toString();
				JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE );
			}
		}
		repaintTable(sqlTmp, table);
	}

	/**	 * Actualiza datos teniendo la clausula where customizada	 */
	public void repaintTable( JTable table, int tab, String sqlComplement ) {
		switch ( tab ) {
			case 1:
				repaintTable(new StringBuffer(" AND ").append(sqlComplement).toString(), table);
				break;
		}
	}


	/** Baja al formulario los datos de la fila seleccionada
	 * a través del doble click	 */
	public void upRow( IntapTable table ) {
		// Copies the selected row into the form by column title, so the article query must return
		// every title read here. comodin is reused for each of the three numeric conversions.
		double comodin = 0;
		int fila = table.getSelectedRow();
		// Setting gui.id switches later saves to edit mode and lets repaintTableAdjuntos load this
		// article's attachments.
		gui.id = table.getValueByColName(fila, "ID").toString().trim();
		gui.jTFCodigoArticulo.setText(table.getValueByColName(fila, "COD ARTÍCULO").toString().trim());
		gui.jTFCodigoArticulo.setEnabled(false);

		gui.jLabelSupCodigoArticulo.setText(table.getValueByColName(fila, "COD ARTÍCULO").toString().trim());
		gui.jTFDescripcion.setText(table.getValueByColName(fila, "DESCRIPCIÓN").toString().trim());
		gui.jLabelSupDescripcionArticulo.setText(table.getValueByColName(fila, "DESCRIPCIÓN").toString().trim());
		// Combos are matched by hidden data: column 0 for most of them and column 1 for the
		// article class. getArticuloTO reads back the same columns.
		gui.jCBUnidadMedida.setSelectedItem(gui.jCBUnidadMedida.getItemForHiddenData(0,table.getValueByColName(fila, "UNIDADMEDIDA").toString().trim()));
		gui.jTFPeso.setText(table.getValueByColName(fila, "PESO").toString().trim());
		gui.jTFVolumen.setText(table.getValueByColName(fila, "VOLUMEN").toString().trim());
		gui.jCBClaseArticulo.setSelectedItem(gui.jCBClaseArticulo.getItemForHiddenData(1,table.getValueByColName(fila, "CLASEARTICULO").toString().trim()));
		gui.jCBGrupoArticulo.setSelectedItem(gui.jCBGrupoArticulo.getItemForHiddenData(0,table.getValueByColName(fila, "GRUPOARTICULO").toString().trim()));

		try {
			// The subgroup model depends on the group, so it is rebuilt for the row's group before
			// the subgroup is selected. A SQLException is only printed, and the selection below
			// then searches the model that was already in place.
			gui.jCBSubGrupoArticulo.setModel(cargarSubGrupoArticulo(table.getValueByColName(fila, "GRUPOARTICULO").toString().trim()));
		} catch (SQLException e) {
			e.printStackTrace();
		}

		gui.jCBSubGrupoArticulo.setSelectedItem(gui.jCBSubGrupoArticulo.getItemForHiddenData(0,table.getValueByColName(fila, "SUBGRUPOARTICULO").toString().trim()));
		gui.jCBDivisionResponsable.setSelectedItem(gui.jCBDivisionResponsable.getItemForHiddenData(0,table.getValueByColName(fila, "DIVISIONRESPONSABLE").toString().trim()));
		// Flags are stored as S or N; any other value, including a blank, clears the checkbox.
		gui.jCHBArticuloCritico.setSelected( table.getValueByColName(fila, "ARTICULOCRITICO").toString().trim().equalsIgnoreCase( "S" ) );
  		gui.jCHBReposicionOT.setSelected( table.getValueByColName(fila, "REPOSICIONOT").toString().trim().equalsIgnoreCase( "S" ) );
  		gui.jTFCuentaContableDSC.setText(table.getValueByColName(fila, "CUENTACONTABLE").toString().trim());
  		gui.jTFIdCtaContable.setText(table.getValueByColName(fila, "IDCTACONTABLE").toString().trim());

// se carga el VALOR UNITARIO NORMAL
 		comodin = 0;
 		try {
	 		// A blank or non-numeric value throws NumberFormatException and leaves comodin at 0,
	 		// which dispFormat shows as 0.00. A value of 1234.5 is shown as 1234.50.
	 		comodin = (new Double(table.getValueByColName(fila, "VAL UNIT NORMAL").toString().trim())).doubleValue();
 		} catch ( NumberFormatException ex ) {
 			// si no es numerico queda en cero
 		}
		gui.jTFValorUnitNormal.setText( dispFormat.format( comodin ) );

// se carga el VALOR UNITARIO CONSIGNACION
  		comodin = 0;
 		try {
	 		comodin =  ( new Double( table.getValueByColName(fila, "VALORUNITCONSIGNACION").toString().trim() ) ).doubleValue();
 		} catch ( NumberFormatException ex ) {
 			// si no es numerico queda en cero
 		}
		gui.jTFValorUnitConsignacion.setText( dispFormat.format( comodin ) );

  		gui.jTFCodigoBarras.setText(table.getValueByColName(fila, "COD BARRAS").toString().trim());
  		gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
  		gui.jTFReorden.setText( table.getValueByColName(fila, "REORDEN").toString().trim() );
  		gui.jCHBEspecTecnicas.setSelected( table.getValueByColName(fila, "ESPECTECNICAS").toString().trim().equalsIgnoreCase( "S" ) );
  		gui.jCHBPlanos.setSelected( table.getValueByColName(fila, "PLANOS").toString().trim().equalsIgnoreCase( "S" ) );
  		gui.jCBEstado.setSelectedItem(table.getValueByColName(fila, "ESTADO").toString().trim());
  		gui.jTFClasifCompras.setText(table.getValueByColName(fila, "CLASIFCOMPRAS").toString().trim());
  		gui.jTFClasifComprasDSC.setText(table.getValueByColName(fila, "CLASIFICACIÓN DE COMPRA").toString().trim());
  		gui.jTFUnidadMedidaCompra.setText(table.getValueByColName(fila, "UNIDADMEDIDACOMPRA").toString().trim());
  		gui.jTFUnidadMedidaCompraDSC.setText(table.getValueByColName(fila, "UNIDAD DE COMPRA").toString().trim());
  		gui.jTFDescripcionCompra.setText(table.getValueByColName(fila, "DESCRIPCIONCOMPRA").toString().trim());

 		comodin = 0;
 		try {
			// The tariff heading goes through the same conversion and two-decimal format, so a
			// stored 8471.3 is shown as 8471.30.
			comodin = (new Double(table.getValueByColName(fila, "PARTIDAARANCELARIA").toString().trim())).doubleValue();
		} catch ( NumberFormatException ex ) {
			// si no es numerico queda en cero
		}
		gui.jTFPartidaArancelaria.setText( dispFormat.format( comodin ) );

  		gui.jCHBEsLibredeAranceles.setSelected( table.getValueByColName(fila, "ESLIBREDEARANCELES").toString().trim().equalsIgnoreCase( "S" ) );
  		gui.jTFCodigoIncomex.setText(table.getValueByColName(fila, "CODIGOINCOMEX").toString().trim());
  		gui.jTFTipoMaterial.setText(table.getValueByColName(fila, "TIPOMATERIAL").toString().trim());
		gui.jTFTipoMaterialDSC.setText(table.getValueByColName(fila, "MATERIAL").toString().trim());
  		gui.jTFTiempoReposicion.setText(table.getValueByColName(fila, "TIEMPOREPOSICION").toString().trim());
  		gui.jTFPuntoPedido.setText(table.getValueByColName(fila, "PUNTOPEDIDO").toString().trim());
  		gui.jTFStockSeguridad.setText(table.getValueByColName(fila, "STOCKSEGURIDAD").toString().trim());
  		gui.jTFPedidoMaximo.setText(table.getValueByColName(fila, "PEDIDOMAXIMO").toString().trim());
  		gui.jTFPedidoMinimo.setText(table.getValueByColName(fila, "PEDIDOMINIMO").toString().trim());
  		gui.jTFPedirMultiplos.setText(table.getValueByColName(fila, "PEDIRMULTIPLOS").toString().trim());
  		gui.jTFCantidadReserva.setText(table.getValueByColName(fila, "CANTIDADRESERVA").toString().trim());
  		gui.jCHBPerteneceaM.setSelected( table.getValueByColName(fila, "PERTENECEAM").toString().trim().equalsIgnoreCase( "S" ) );
  		gui.jTFNorma.setText(table.getValueByColName(fila, "NORMA").toString().trim());
  		gui.jTFModelo.setText(table.getValueByColName(fila, "MODELO").toString().trim());
  		gui.jTFCatalogo.setText(table.getValueByColName(fila, "CATALOGO").toString().trim());
  		gui.jTFNumeroPartes.setText(table.getValueByColName(fila, "NUMEROPARTES").toString().trim());
  		gui.jCHBRastreabilidad.setSelected( table.getValueByColName(fila, "RASTREABILIDAD").toString().trim().equalsIgnoreCase( "S" ) );
  		gui.jCHBControlCalidadBagre.setSelected( table.getValueByColName(fila, "CONTROLCALIDADBAGRE").toString().trim().equalsIgnoreCase( "S" ) );
  		gui.jCHBControlCalidadMedellin.setSelected( table.getValueByColName(fila, "CONTROLCALIDADMEDELLIN").toString().trim().equalsIgnoreCase( "S" ) );
  		gui.jTFDescripcionAdicionalIngles.setText(table.getValueByColName(fila, "DESCRIPCIONADICIONALINGLES").toString().trim());
  		gui.jTFDescripcionAdicionalEspanol.setText(table.getValueByColName(fila, "DESCRIPCIONADICIONALESPANOL").toString().trim());
  		gui.jTFImagen.setText(table.getValueByColName(fila, "FOTO").toString().trim());


  		// ACT and OBS set gui.status to true. RET disables the editable fields, and any other
  		// state keeps them enabled with status set to false.
  		String estado =  table.getValueByColName(fila, "ESTADO").toString().trim();
  		gui.status = estado.equals("ACT") || estado.equals("OBS");
  		restoreFields( !estado.equals("RET") ); // los articulos retirados quedan con campos deshabilitados
  		gui.jCBEstado.setSelectedItem(estado);
  		// The state combo is enabled again even for RET, so a retired article's state can still be
  		// chosen. The state is selected once while the combo is editable and again after editing
  		// is switched off.
  		gui.jCBEstado.setEnabled(true);
  		gui.jCBEstado.setEditable(true);
  		gui.jCBEstado.setSelectedItem(estado);
  		gui.jCBEstado.setEnabled(true);
  		gui.jCBEstado.setEditable(false);

  		gui.loadImageFromDB();

  		// Owner of the record, passed to validateUpdate in insert and to validateDelete in delete.
  		gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();

  		// Reloads the locations grid through the locations sub-controller, using its tab 6
  		// variant.
  		getControlUbicaciones().repaintTable( gui.jTUbicacionesArticulo, 6 );

  		//Limpiar los datos de lo de adjuntar y volver a cargarlos
  		gui.jPNAdjuntar.jTFArchivo.setText("");
  		// Attachments are reloaded last, once gui.id holds the newly loaded article.
  		repaintTableAdjuntos();
	}


	/***
	 * Para restaurar los campos a modo sin estados "RET"	 */
	public void restoreFields( boolean option ){
		// Deshabilitar o restaurar
  		gui.jTFDescripcion.setEnabled( option );
  		gui.jCBUnidadMedida.setEnabled( option );
  		gui.jTFPeso.setEnabled( option );
  		gui.jTFVolumen.setEnabled( option );
  		gui.jCBClaseArticulo.setEnabled( option );
  		gui.jCBGrupoArticulo.setEnabled( option );
  		gui.jCBSubGrupoArticulo.setEnabled( option );
  		gui.jCBDivisionResponsable.setEnabled( option );
  		gui.jCHBArticuloCritico.setEnabled( option );
  		gui.jCHBReposicionOT.setEnabled( option );
  		gui.jBTCuentaContablePopup.setEnabled( option );
  		gui.jTFIdCtaContable.setEnabled( option );
  		gui.jTFValorUnitNormal.setEnabled( false );
  		gui.jTFValorUnitConsignacion.setEnabled( false );
  		gui.jTFCodigoBarras.setEnabled( option );
  		gui.jTFObservaciones.setEnabled( option );
  		gui.jCHBEspecTecnicas.setEnabled( option );
  		gui.jCHBPlanos.setEnabled( option );
  		gui.jCBEstado.setEnabled( option );
  		gui.jTFClasifCompras.setEnabled( option );
  		gui.jBTClasifComprasPopup.setEnabled( option );
  		gui.jTFUnidadMedidaCompra.setEnabled( option );
  		gui.jBTUnidadMedidaCompraPopup.setEnabled( option );
  		gui.jTFDescripcionCompra.setEnabled( option );
  		gui.jTFPartidaArancelaria.setEnabled( option );
  		gui.jCHBEsLibredeAranceles.setEnabled( option );
  		gui.jTFCodigoIncomex.setEnabled( option );
  		gui.jTFTipoMaterial.setEnabled( option );
  		gui.jBTTipoMaterialPopup.setEnabled( option );
  		gui.jTFTiempoReposicion.setEnabled( option );
  		gui.jTFPuntoPedido.setEnabled( option );
  		gui.jTFStockSeguridad.setEnabled( option );
  		gui.jTFPedidoMaximo.setEnabled( option );
  		gui.jTFPedidoMinimo.setEnabled( option );
  		gui.jTFPedirMultiplos.setEnabled( option );
  		gui.jTFCantidadReserva.setEnabled( option );
  		gui.jCHBPerteneceaM.setEnabled( option );
  		gui.jTFNorma.setEnabled( option );
  		gui.jTFModelo.setEnabled( option );
  		gui.jTFCatalogo.setEnabled( option );
  		gui.jTFNumeroPartes.setEnabled( option );
  		gui.jCHBRastreabilidad.setEnabled( option );
  		gui.jCHBControlCalidadBagre.setEnabled( option );
  		gui.jCHBControlCalidadMedellin.setEnabled( option );
  		gui.jTFDescripcionAdicionalIngles.setEnabled( option );
  		gui.jTFDescripcionAdicionalEspanol.setEnabled( option );
 		gui.jTFImagen.setEnabled( option );
		gui.jCHBQuimico.setEnabled( option );
  		gui.jLImagen.setEnabled( option );

  		gui.jBImagen.setEnabled( option );
 		gui.jButtonClear.setEnabled( option );
	}

	/**
	 * Paging acts only on the article model tm.
	 */
	public void previousPage(){
		tm.previousPage();
	}

	public void nextPage(){
		tm.nextPage();
	}


	/**
	 * Builds the transfer object used by insert, edit and insertTransaction. Formatted fields are
	 * committed first so that getValue returns what the user typed. A blank field is given a zero
	 * text first, so the commit has something to parse.
	 */
	public ArticuloTO getArticuloTO() {
		double comodin = 0;

		try {
			if (gui.jTFValorUnitNormal != null) {
				//Si la caja de Texto queda Vacía, para que no salga el error
				// al actualizar el datos.
				if (gui.jTFValorUnitNormal.getText().length() == 0) {
					gui.jTFValorUnitNormal.setText("0.00");
				}
			}

			// commitEdit moves the edited text into the field's value. A ParseException is only
			// printed, and the field keeps its previous value.
			gui.jTFValorUnitNormal.commitEdit();
		} catch (ParseException e1) {
			e1.printStackTrace();
		}

		try {
			if (gui.jTFValorUnitConsignacion != null) {
				//Si la caja de Texto queda Vacía, para que no salga el error
				// al actualizar el datos.
				if (gui.jTFValorUnitConsignacion.getText().length() == 0) {
					gui.jTFValorUnitConsignacion.setText("0.00");
				}
			}

			gui.jTFValorUnitConsignacion.commitEdit();
		} catch (ParseException e1) {
			e1.printStackTrace();
		}

		try {
			if (gui.jTFPeso != null) {
				//Si la caja de Texto queda Vacía, para que no salga el error
				// al actualizar el datos.
				if (gui.jTFPeso.getText().length() == 0) {
					gui.jTFPeso.setText("0.00000");
				}
			}

			gui.jTFPeso.commitEdit();
		} catch (ParseException e1) {
			e1.printStackTrace();
		}

		try {
			if (gui.jTFVolumen != null) {
				//Si la caja de Texto queda Vacía, para que no salga el error
				// al actualizar el datos.
				if (gui.jTFVolumen.getText().length() == 0) {
					gui.jTFVolumen.setText("0.00000");
				}
			}

			gui.jTFVolumen.commitEdit();
		} catch (ParseException e1) {
			e1.printStackTrace();
		}

		ArticuloTO datosTO = new ArticuloTO();
  		datosTO.setId(gui.id);
  		datosTO.setCodigoArticulo(gui.jTFCodigoArticulo.getText());
  		datosTO.setDescripcion(gui.jTFDescripcion.getText());
  		datosTO.setUnidadMedida(gui.jCBUnidadMedida.getSelectedItemHiddenData(0));
  			comodin = 0;
  			try {
  				// The value is converted to a double through its text: a value of 12.5 becomes
  				// "12.5" and then 12.5. A null value becomes "null", fails to parse and is sent as
  				// "0.0".
  				comodin = Double.parseDouble(gui.jTFPeso.getValue() + "");
  			} catch ( Exception e ) {
  					e.printStackTrace();
  				}
  		datosTO.setPeso( comodin + "" );
			comodin = 0;
			try {
  				comodin = Double.parseDouble(gui.jTFVolumen.getValue() + "");
  			} catch ( Exception e ) {
  					e.printStackTrace();
  				}
  		datosTO.setVolumen( comodin + "" );
  		// These hidden-data columns match the ones upRow uses to select the items.
  		datosTO.setClaseArticulo(gui.jCBClaseArticulo.getSelectedItemHiddenData(1));
  		datosTO.setGrupoArticulo(gui.jCBGrupoArticulo.getSelectedItemHiddenData(0));
  		datosTO.setSubGrupoArticulo(gui.jCBSubGrupoArticulo.getSelectedItemHiddenData(0));
  		datosTO.setDivisionResponsable(gui.jCBDivisionResponsable.getSelectedItemHiddenData(0));
  		datosTO.setArticuloCritico(gui.jCHBArticuloCritico.isSelected()?"S":"N");
  		datosTO.setReposicionOT(gui.jCHBReposicionOT.isSelected()?"S":"N");
  		datosTO.setIdCtaContable(gui.jTFIdCtaContable.getText());
  			comodin = 0;
  			try {
  				comodin = Double.parseDouble(gui.jTFValorUnitNormal.getValue() + "");
  			} catch ( Exception e ) {
  					e.printStackTrace();
  				}
  		datosTO.setValorUnitNormal(comodin + "");
  			comodin = 0;
  			try {
  				comodin = Double.parseDouble(gui.jTFValorUnitConsignacion.getValue() + "");
  			} catch ( Exception e ) {
  					e.printStackTrace();
  				}
  		datosTO.setValorUnitConsignacion(comodin + "");
  		datosTO.setCodigoBarras(gui.jTFCodigoBarras.getText());
  		datosTO.setObservaciones(gui.jTFObservaciones.getText());
  		datosTO.setReorden(gui.jTFReorden.getText());
  		datosTO.setEspecTecnicas(gui.jCHBEspecTecnicas.isSelected()?"S":"N");
  		datosTO.setPlanos(gui.jCHBPlanos.isSelected()?"S":"N");
  		datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());
  		datosTO.setClasifCompras(gui.jTFClasifCompras.getText());
  		datosTO.setUnidadMedidaCompra(gui.jTFUnidadMedidaCompra.getText());
  		datosTO.setDescripcionCompra(gui.jTFDescripcionCompra.getText());
			comodin = 0;
			try {
  				// The tariff field is neither filled nor committed in this method, so getValue
  				// returns its last committed value; a failed parse sends "0.0".
  				comodin = Double.parseDouble(gui.jTFPartidaArancelaria.getValue() + "");
  			} catch ( Exception e ) {
  					e.printStackTrace();
  				}
  		datosTO.setPartidaArancelaria(comodin + "");
  		datosTO.setEsLibredeAranceles(gui.jCHBEsLibredeAranceles.isSelected()?"S":"N");
  		datosTO.setTipoMaterial(gui.jTFTipoMaterial.getText());
  		// Blank optional fields are sent as the text NULL instead of an empty string. For example,
  		// an empty reorder point becomes "NULL", while "15" is sent as it is.
  		datosTO.setCodigoIncomex( (gui.jTFCodigoIncomex.getText().equals("")?"NULL":gui.jTFCodigoIncomex.getText() ) );
  		datosTO.setTiempoReposicion( (gui.jTFTiempoReposicion.getText().equals("")?"NULL":gui.jTFTiempoReposicion.getText() ) );
  		datosTO.setPuntoPedido( (gui.jTFPuntoPedido.getText().equals("")?"NULL":gui.jTFPuntoPedido.getText() ) );
  		datosTO.setStockSeguridad( (gui.jTFStockSeguridad.getText().equals("")?"NULL":gui.jTFStockSeguridad.getText() ) );
  		datosTO.setPedidoMaximo( (gui.jTFPedidoMaximo.getText().equals("")?"NULL":gui.jTFPedidoMaximo.getText() ) );
  		datosTO.setPedidoMinimo( (gui.jTFPedidoMinimo.getText().equals("")?"NULL":gui.jTFPedidoMinimo.getText() ) );
  		datosTO.setPedirMultiplos( (gui.jTFPedirMultiplos.getText().equals("")?"NULL":gui.jTFPedirMultiplos.getText() ) );
  		datosTO.setCantidadReserva( (gui.jTFCantidadReserva.getText().equals("")?"NULL":gui.jTFCantidadReserva.getText() ) );
  		datosTO.setPerteneceaM(gui.jCHBPerteneceaM.isSelected()?"S":"N");
  		datosTO.setNorma(gui.jTFNorma.getText());
  		datosTO.setModelo(gui.jTFModelo.getText());
  		datosTO.setCatalogo(gui.jTFCatalogo.getText());
  		datosTO.setNumeroPartes(gui.jTFNumeroPartes.getText());
  		datosTO.setRastreabilidad(gui.jCHBRastreabilidad.isSelected()?"S":"N");
  		datosTO.setControlCalidadBagre(gui.jCHBControlCalidadBagre.isSelected()?"S":"N");
  		datosTO.setControlCalidadMedellin(gui.jCHBControlCalidadMedellin.isSelected()?"S":"N");
  		datosTO.setDescripcionAdicionalIngles(gui.jTFDescripcionAdicionalIngles.getText());
  		datosTO.setDescripcionAdicionalEspanol(gui.jTFDescripcionAdicionalEspanol.getText());
  		datosTO.setTipoPlanCuenta(gui.jTFTipoPlanCuentaDSC.getText());
  		datosTO.setCuentaContable(gui.jTFCuentaContableDSC.getText());
  		datosTO.setFoto(gui.jTFImagen.getText());
  		datosTO.setQuimico(gui.jCHBQuimico.isSelected()?"S":"N");
 		return datosTO;
   	}

	/**
	 * Uses the same mapping as getArticuloTO, but for the temporary article record. There are two
	 * differences: the tariff field is also zero-filled and committed, and the optional quantity
	 * fields are sent as typed, blanks included, instead of as NULL.
	 */
	public ArticuloTemporalTO getArticuloTemporalTO() {
		double comodin = 0;

		try {
			if (gui.jTFValorUnitNormal != null) {
				//Si la caja de Texto queda Vacía, para que no salga el error
				// al actualizar el datos.
				if (gui.jTFValorUnitNormal.getText().length() == 0) {
					gui.jTFValorUnitNormal.setText("0.00");
				}
			}

			gui.jTFValorUnitNormal.commitEdit();
		} catch (ParseException e1) {
			e1.printStackTrace();
		}

		try {
			if (gui.jTFValorUnitConsignacion != null) {
				//Si la caja de Texto queda Vacía, para que no salga el error
				// al actualizar el datos.
				if (gui.jTFValorUnitConsignacion.getText().length() == 0) {
					gui.jTFValorUnitConsignacion.setText("0.00");
				}
			}

			gui.jTFValorUnitConsignacion.commitEdit();
		} catch (ParseException e1) {
			e1.printStackTrace();
		}

		try {
			if (gui.jTFPartidaArancelaria != null) {
				//Si la caja de Texto queda Vacía, para que no salga el error
				// al actualizar el datos.
				if (gui.jTFPartidaArancelaria.getText().length() == 0) {
					// Only this method fills a blank tariff field, with 0.00, before committing
					// it.
					gui.jTFPartidaArancelaria.setText("0.00");
				}
			}

			gui.jTFPartidaArancelaria.commitEdit();
		} catch (ParseException e1) {
			e1.printStackTrace();
		}

		try {
			if (gui.jTFPeso != null) {
				//Si la caja de Texto queda Vacía, para que no salga el error
				// al actualizar el datos.
				if (gui.jTFPeso.getText().length() == 0) {
					gui.jTFPeso.setText("0.00000");
				}
			}

			gui.jTFPeso.commitEdit();
		} catch (ParseException e1) {
			e1.printStackTrace();
		}

		try {
			if (gui.jTFVolumen != null) {
				//Si la caja de Texto queda Vacía, para que no salga el error
				// al actualizar el datos.
				if (gui.jTFVolumen.getText().length() == 0) {
					gui.jTFVolumen.setText("0.00000");
				}
			}

			gui.jTFVolumen.commitEdit();
		} catch (ParseException e1) {
			e1.printStackTrace();
		}

		ArticuloTemporalTO datosTO = new ArticuloTemporalTO();
  		datosTO.setId(gui.id);
  		datosTO.setCodigoArticulo(gui.jTFCodigoArticulo.getText());
  		datosTO.setDescripcion(gui.jTFDescripcion.getText());
  		datosTO.setUnidadMedida(gui.jCBUnidadMedida.getSelectedItemHiddenData(0));
  			comodin = 0;
  			try {
  				comodin = Double.parseDouble(gui.jTFPeso.getValue() + "");
  			} catch ( Exception e ) {
  					e.printStackTrace();
  				}
  		datosTO.setPeso( comodin + "" );
			comodin = 0;
			try {
  				comodin = Double.parseDouble(gui.jTFVolumen.getValue() + "");
  			} catch ( Exception e ) {
  					e.printStackTrace();
  				}
  		datosTO.setVolumen( comodin + "" );
  		datosTO.setClaseArticulo(gui.jCBClaseArticulo.getSelectedItemHiddenData(1));
  		datosTO.setGrupoArticulo(gui.jCBGrupoArticulo.getSelectedItemHiddenData(0));
  		datosTO.setSubGrupoArticulo(gui.jCBSubGrupoArticulo.getSelectedItemHiddenData(0));
  		datosTO.setDivisionResponsable(gui.jCBDivisionResponsable.getSelectedItemHiddenData(0));
  		datosTO.setArticuloCritico(gui.jCHBArticuloCritico.isSelected()?"S":"N");
  		datosTO.setReposicionOT(gui.jCHBReposicionOT.isSelected()?"S":"N");
  		datosTO.setIdCtaContable(gui.jTFIdCtaContable.getText());
  			comodin = 0;
  			try {
  				comodin = Double.parseDouble(gui.jTFValorUnitNormal.getValue() + "");
  			} catch ( Exception e ) {
  					e.printStackTrace();
  				}
  		datosTO.setValorUnitNormal(comodin + "");
  			comodin = 0;
  			try {
  				comodin = Double.parseDouble(gui.jTFValorUnitConsignacion.getValue() + "");
  			} catch ( Exception e ) {
  					e.printStackTrace();
  				}
  		datosTO.setValorUnitConsignacion(comodin + "");
  		datosTO.setCodigoBarras(gui.jTFCodigoBarras.getText());
  		datosTO.setObservaciones(gui.jTFObservaciones.getText());
  		datosTO.setReorden(gui.jTFReorden.getText());
  		datosTO.setEspecTecnicas(gui.jCHBEspecTecnicas.isSelected()?"S":"N");
  		datosTO.setPlanos(gui.jCHBPlanos.isSelected()?"S":"N");
  		datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());
  		datosTO.setClasifCompras(gui.jTFClasifCompras.getText());
  		datosTO.setUnidadMedidaCompra(gui.jTFUnidadMedidaCompra.getText());
  		datosTO.setDescripcionCompra(gui.jTFDescripcionCompra.getText());
			comodin = 0;
			try {
  				comodin = Double.parseDouble(gui.jTFPartidaArancelaria.getValue() + "");
  			} catch ( Exception e ) {
  					e.printStackTrace();
  				}
  		datosTO.setPartidaArancelaria(comodin + "");
  		datosTO.setEsLibredeAranceles(gui.jCHBEsLibredeAranceles.isSelected()?"S":"N");
  		// Sent unchanged, so a blank field reaches the temporary record as an empty string.
  		datosTO.setCodigoIncomex(gui.jTFCodigoIncomex.getText());
  		datosTO.setTipoMaterial(gui.jTFTipoMaterial.getText());
  		datosTO.setTiempoReposicion(gui.jTFTiempoReposicion.getText());
  		datosTO.setPuntoPedido(gui.jTFPuntoPedido.getText());
  		datosTO.setStockSeguridad(gui.jTFStockSeguridad.getText());
  		datosTO.setPedidoMaximo(gui.jTFPedidoMaximo.getText());
  		datosTO.setPedidoMinimo(gui.jTFPedidoMinimo.getText());
  		datosTO.setPedirMultiplos(gui.jTFPedirMultiplos.getText());
  		datosTO.setCantidadReserva(gui.jTFCantidadReserva.getText());
  		datosTO.setPerteneceaM(gui.jCHBPerteneceaM.isSelected()?"S":"N");
  		datosTO.setNorma(gui.jTFNorma.getText());
  		datosTO.setModelo(gui.jTFModelo.getText());
  		datosTO.setCatalogo(gui.jTFCatalogo.getText());
  		datosTO.setNumeroPartes(gui.jTFNumeroPartes.getText());
  		datosTO.setRastreabilidad(gui.jCHBRastreabilidad.isSelected()?"S":"N");
  		datosTO.setControlCalidadBagre(gui.jCHBControlCalidadBagre.isSelected()?"S":"N");
  		datosTO.setControlCalidadMedellin(gui.jCHBControlCalidadMedellin.isSelected()?"S":"N");
  		datosTO.setDescripcionAdicionalIngles(gui.jTFDescripcionAdicionalIngles.getText());
  		datosTO.setDescripcionAdicionalEspanol(gui.jTFDescripcionAdicionalEspanol.getText());
  		datosTO.setTipoPlanCuenta(gui.jTFTipoPlanCuentaDSC.getText());
  		datosTO.setCuentaContable(gui.jTFCuentaContableDSC.getText());
  		datosTO.setFoto(gui.jTFImagen.getText());
  		datosTO.setQuimico(gui.jCHBQuimico.isSelected()?"S":"N");
 		return datosTO;
   	}

	/**	 * Para ingresar un nuevo registro a la base de datos	 * @return 0 si realizo la operacion exitosamente, 1 si hubo error	 */
	public int insert( IntapTable jTArticulo ) {
		int i =0;

		try {
			if (gui.id != null && gui.jTFCodigoArticulo!= null && gui.jTFCodigoArticulo.getText().length() > 0) { // Si ya existe, se edita
				if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
					dlloConsArticulo.editar(getArticuloTO());
				} else {
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE );
				}
			} else {
				if (VentanaPrincipal.permisos.validateInsert(id)) {
					dlloConsArticulo.insertar(getArticuloTO());
				} else {
					JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE );
				}
			}
		} catch (SQLException e) {
			// Error code -803 is reported as a code already in use, and any other SQL error gets
			// the general message; both set the result to 1 and leave the form as it is. A refused
			// permission only shows a warning and still returns 0.
			if (e.getErrorCode() == -803){
				JOptionPane.showMessageDialog(gui, "Ya existe un(a) Artículo para el código ingresado, por favor elija otro(a)");
				i = 1;
			} else {
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE );
				e.printStackTrace();
				i = 1;
			}
		}
		// On success, the form is cleared, the first tab is shown and the search runs again with
		// the now blank criteria, so the grid reflects the change.
		if (i == 0) { // no existieron errores
			this.nuevo(); // Limpia campos
 			gui.jTabbedPaneArticulo.setSelectedIndex( 0 );
			this.select( jTArticulo );
		}
		return i;
	}

	/**	 * Para ingresar un nuevo registro a la base de datos	 * Realizado para aplicar la transaccion que se creo para los	 * articulos	 * @return 0 si realizo la operacion exitosamente, 1 si hubo error	 */
	public int insertTransaction( IntapTable jTArticulo, String temporalId ) {
		int i =0;

		try {
			if (gui.id != null && gui.jTFCodigoArticulo!= null && gui.jTFCodigoArticulo.getText().length() > 0) { // Si ya existe, se edita
				if (VentanaPrincipal.permisos.validateUpdate(id, gui.owner)) {
					dlloConsArticulo.editar(getArticuloTO());
				} else {
					JOptionPane.showMessageDialog(gui, "No tiene permisos para editar este registro", "Requiere Autorización", JOptionPane.WARNING_MESSAGE );
				}
			} else {
				if (VentanaPrincipal.permisos.validateInsert(id)) {
					// codigos[0] is the new id and codigos[1] the article code. For example, {501,
					// 1200} sets gui.id to "501" and shows 1200 in the code field and its label.
					long[] codigos = dlloConsArticulo.insertarFromTemp(getArticuloTO(), temporalId);

					try {
						// Exceptions raised while writing the keys to the form are caught and do
						// not change the result, which stays 0.
						gui.id = new StringBuffer("").append(codigos[0]).toString();
						gui.jTFCodigoArticulo.setText(new StringBuffer("").append(codigos[1]).toString());
						gui.jLabelSupCodigoArticulo.setText(new StringBuffer("").append(codigos[1]).toString());
						// The description is read by building a fresh transfer object from the
						// form.
						gui.jLabelSupDescripcionArticulo.setText(getArticuloTO().getDescripcion());
					} catch (Exception e2) { }
				} else {
					JOptionPane.showMessageDialog(gui, "No tiene permisos para ingresar datos", "Requiere Autorización", JOptionPane.WARNING_MESSAGE );
				}
			}
		} catch (SQLException e) {
			if (e.getErrorCode() == -803){
				JOptionPane.showMessageDialog(gui, "Ya existe un(a) Articulo para el código ingresado, por favor elija otro(a)");
				e.printStackTrace();
				i = 1;
			}
			else{
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE );
				e.printStackTrace();
				i = 1;
			}
		}
		return i;
	}

	/**
	 * Saves the form as a temporary article. gui.idTemporal chooses between edit and insert. A new
	 * record gets its id from proximoID("INPFARTITE"), and that id is stored in gui.idTemporal, so
	 * later saves edit the same record until deleteTemporal removes it.
	 */
	public int insertTemporal(IntapTable jTArticulo) {
		int i = 0;
		String idArticTemp = null;
		ArticuloTemporalTO articTemp = null;
		try {
			if (gui.idTemporal != null && gui.jTFCodigoArticulo!= null && gui.jTFCodigoArticulo.getText().length() > 0) {
				//Editar registros
				idArticTemp = gui.idTemporal;
				articTemp = getArticuloTemporalTO();
				articTemp.setId(idArticTemp);
				dlloConsArticuloTemporal.editar(articTemp);
			} else {
				//Almacenar registros
				idArticTemp = dlloConsArticuloTemporal.ds.proximoID("INPFARTITE");
				articTemp = getArticuloTemporalTO();
				articTemp.setId(idArticTemp);
				dlloConsArticuloTemporal.insertar(articTemp);
				gui.idTemporal = idArticTemp;
			}
		} catch (SQLException e) {
			// Same error handling as insert: -803 gets the duplicate-code message, any other code
			// gets the general message, and both return 1.
			if (e.getErrorCode() == -803) {
				JOptionPane.showMessageDialog(gui, "Ya existe un(a) Articulo para el código ingresado, por favor elija otro(a)");
				i = 1;
			} else {
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE );
				e.printStackTrace();
				i = 1;
			}
		}
		return i;
	}

	/**	 * Para consultar de la base de datos a traves de los criterios suministrados	 * @param jTArticulo Tabla de la GUI para mostrar resultados	 */
	public void select( IntapTable jTArticulo ) {
		StringBuffer searchCriteria = new StringBuffer("");

		searchCriteria.append((gui.jTFCodigoArticulo.getText().length() > 0) ? criterioNumerico(" AND ART.CODIGOARTICULO = ", gui.jTFCodigoArticulo.getText()) : " ");
		// Text filters upper-case the input and double each single quote for the SQL literal. No %
		// is added, so the user types any wildcards. A blank description adds COALESCE(...) LIKE
		// '%', which matches every row and keeps searchCriteria non-empty.
		searchCriteria.append((gui.jTFDescripcion.getText().length() > 0) ? new StringBuffer (" AND UPPER(ART.DESCRIPCION) LIKE '").append( gui.jTFDescripcion.getText().toUpperCase().replaceAll("'", "''")).append("'").toString() :" AND COALESCE(ART.DESCRIPCION, '') LIKE '%'");
		// Combo filters send the hidden value of the selected item, using the same columns upRow
		// and getArticuloTO use.
		searchCriteria.append((gui.jCBUnidadMedida.getSelectedItem().toString().length() > 0) ? new StringBuffer (" AND ART.UNIDADMEDIDA = ").append( gui.jCBUnidadMedida.getSelectedItemHiddenData(0).toString().toUpperCase()).append(" ").toString() :" ");
		searchCriteria.append ((gui.jCBClaseArticulo.getSelectedItem().toString().length() > 0) ? new StringBuffer (" AND ART.CLASEARTICULO = ").append(gui.jCBClaseArticulo.getSelectedItemHiddenData(1).toString().toUpperCase()).append(" ").toString() :" ");
		searchCriteria.append ((gui.jCBGrupoArticulo.getSelectedItem().toString().length() > 0) ? new StringBuffer (" AND ART.GRUPOARTICULO = ").append(gui.jCBGrupoArticulo.getSelectedItemHiddenData(0).toString().toUpperCase()).append(" ").toString() :" ");
		// Only the subgroup combo is checked for a null selection before its text is read.
		searchCriteria.append ((gui.jCBSubGrupoArticulo.getSelectedItem() != null && gui.jCBSubGrupoArticulo.getSelectedItem().toString().length() > 0) ? new StringBuffer (" AND ART.SUBGRUPOARTICULO =  ").append(gui.jCBSubGrupoArticulo.getSelectedItemHiddenData(0).toString().toUpperCase()).append(" ").toString() :" ");
		searchCriteria.append ((gui.jCBDivisionResponsable.getSelectedItem().toString().length() > 0) ? new StringBuffer (" AND ART.DIVISIONRESPONSABLE = ").append(gui.jCBDivisionResponsable.getSelectedItemHiddenData(0).toString().toUpperCase()).append(" ").toString() :" ");
		searchCriteria.append ((gui.jTFIdCtaContable.getText().length() > 0) ? criterioNumerico(" AND ART.IDCTACONTABLE = ", gui.jTFIdCtaContable.getText()) :" ");
		searchCriteria.append ((gui.jTFCodigoBarras.getText().length() > 0) ? new StringBuffer (" AND UPPER(ART.CODIGOBARRAS) LIKE '").append( gui.jTFCodigoBarras.getText().toUpperCase().replaceAll("'", "''")).append("'").toString() :"");

		// With global or owner permission, the filter is applied. Otherwise the query with ART.ID
		// = -10 runs without the filter, and a warning follows. In every case, sql keeps the base
		// query for the chosen level.
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)){
			sql = dlloConsArticulo.getSQL_CONSULTA_Articulo();
			repaintTable(new StringBuffer(String.valueOf(sql)).append((searchCriteria.length() > 0) ? searchCriteria.toString() : "").toString(), jTArticulo );
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)){
				sql = new StringBuffer (String.valueOf(dlloConsArticulo.getSQL_CONSULTA_Articulo())).append(" AND ART.USRINGRESA = '").append(VentanaLogueo.usuario).append("'").toString();
				repaintTable(new StringBuffer(String.valueOf(sql)).append((searchCriteria.length() > 0) ? searchCriteria.toString() : "").toString(), jTArticulo );
			} else {
				sql = new StringBuffer (String.valueOf(dlloConsArticulo.getSQL_CONSULTA_Articulo())).append(" AND ART.ID = -10").toString();
				repaintTable(sql, jTArticulo);
				JOptionPane.showMessageDialog(gui,"No tiene permisos para consultar estos registros","Requiere Autorización",JOptionPane.WARNING_MESSAGE );
			}
	}

	/** Arma la condicion numerica; si el texto no es un numero la condicion no devuelve registros */
	private static String criterioNumerico(String condicion, String texto) {
		try {
			return new StringBuffer(condicion).append(new BigDecimal(texto.trim()).toPlainString()).toString();
		} catch (NumberFormatException e) {
			return " AND 1 = -1";
		}
	}

	/**	 * Para eliminar datos de la base de datos	 */
	public void delete( IntapTable jTArticulo ) {
  		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)){
			try {
				dlloConsArticulo.eliminar( gui.id );
				nuevo();
				select( jTArticulo );
			} catch (SQLException e) {
				// Error code -532 is shown as a record that still has related data; any other SQL
				// error gets the general database error message. Every SQL error is printed.
				if (e.getErrorCode() == -532) {
					JOptionPane.showMessageDialog(gui,"No puede borrar este {} porque esta relacionado a un {}\nBorre primero la relación antes de continuar","Datos Relacionados",JOptionPane.WARNING_MESSAGE );
				} else {
					JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE );
				}
				e.printStackTrace();
			}
  		} else {
 	  		JOptionPane.showMessageDialog(gui,"No tiene permisos para eliminar este registro","Requiere Autorización",JOptionPane.WARNING_MESSAGE );
  		}
	}

	public void upRow(JTable table) {
		// nothing to do
	}

	public void informOperationToAdmin(String msg){
	
	}

	/**
	 * Builds the state list from the data source's parameters; cargarEstado below builds the same
	 * kind of model from DlloConsArticulo.getEstados.
	 */
	public ComboModelForComboBoxNColumns cargarEstados(){
		return new ComboModelForComboBoxNColumns( dlloConsArticulo.ds.getParametrosEstado() );
	}

	/**
	 * Returns a model over the units query result; a SQLException propagates to the caller.
	 */
	public ComboModelForComboBoxNColumns cargarUnidadMedida()throws SQLException{
		String unidadesMedida[][] = new String [1][1];
		unidadesMedida[0][0] = "";
		unidadesMedida = dlloConsArticulo.matrizConsulta(dlloConsArticulo.getSQLUnidadesMedida());
		ComboModelForComboBoxNColumns combox = null;
		if (unidadesMedida[0][0] == ""){
			JOptionPane.showMessageDialog(gui,"No existen Unidades de Medida en el momento");
		}
		combox = new ComboModelForComboBoxNColumns(unidadesMedida, false, true);
		return combox;
	}

	/**
	 * Here a SQLException is caught, so the one-cell placeholder holding "" stays. The empty-list
	 * message is then shown, and the combo is built over that placeholder.
	 */
	public ComboModelForComboBoxNColumns cargarClaseArticulo(){
		String claseArticulo[][] = new String [1][1];
		claseArticulo[0][0] = "";
		try {
			claseArticulo = dlloConsArticulo.matrizConsulta(dlloConsArticulo.getSQLClaseArticulo());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		ComboModelForComboBoxNColumns combox = null;
		if (claseArticulo[0][0] == ""){
			JOptionPane.showMessageDialog(gui,"No existen Clase de Artículos en el momento");
		}
		combox = new ComboModelForComboBoxNColumns(claseArticulo, false, true);
		return combox;
	}

	/**
	 * Same pattern as the units loader: the query result replaces the placeholder, and a
	 * SQLException propagates to the caller.
	 */
	public ComboModelForComboBoxNColumns cargarGrupoArticulo()throws SQLException{
		String grupoArticulo[][] = new String [1][1];
		grupoArticulo[0][0] = "";
		grupoArticulo = dlloConsArticulo.matrizConsulta(dlloConsArticulo.getSQLGrupoArticulo());
		ComboModelForComboBoxNColumns combox = null;
		if (grupoArticulo[0][0] == ""){
			JOptionPane.showMessageDialog(gui,"No existen Clase de Artículos en el momento");
		}
		combox = new ComboModelForComboBoxNColumns(grupoArticulo, false, true);
		return combox;
	}


	/**
	 * Loads the subgroups of one group code; upRow calls it when a row is loaded. Unlike the other
	 * loaders, it shows no message when the result is empty, and it lets a SQLException propagate.
	 */
	public ComboModelForComboBoxNColumns cargarSubGrupoArticulo(String codigoGrupo) throws SQLException{
		String subGrupoArticulo[][] = new String [1][1];
		subGrupoArticulo[0][0] = "";
		subGrupoArticulo = dlloConsArticulo.matrizConsulta(dlloConsArticulo.getSQLSubGrupoArticulo(codigoGrupo));
		ComboModelForComboBoxNColumns combox = null;
		String dato = subGrupoArticulo [0][0];
		combox = new ComboModelForComboBoxNColumns(subGrupoArticulo, false, true);
		return combox;
	}

	/**
	 * Same catch-and-placeholder behavior as cargarClaseArticulo: on a SQLException, the "" cell
	 * stays and the empty message is shown.
	 */
	public ComboModelForComboBoxNColumns cargarDivisionResponsable(){
		String divisionesResponsables[][] = new String [1][1];
		divisionesResponsables[0][0] = "";
		try {
			divisionesResponsables = dlloConsArticulo.matrizConsulta(dlloConsArticulo.getSQLDivisionesResponsables());
		} catch (SQLException e) {
			e.printStackTrace();
		}
		ComboModelForComboBoxNColumns combox = null;
		if (divisionesResponsables[0][0] == ""){
			JOptionPane.showMessageDialog(gui,"No existen Divisiones Responsables en el momento");
		}
		combox = new ComboModelForComboBoxNColumns(divisionesResponsables, false, true);
		return combox;
	}

	public ComboModelForComboBoxNColumns cargarEstado( ) {
		String[][] values = dlloConsArticulo.getEstados( );
		return new ComboModelForComboBoxNColumns( values );
	}

	/**
	 * The popup getters only return SQL text taken from DlloConsArticulo; none of them runs a
	 * query.
	 */
	public String getSQLTipoPlanCuentaPopup(){
		return dlloConsArticulo.getSQLTipoPlanCuenta();
	}

	public String getSQLCuentaContablePopup(){
		return dlloConsArticulo.getSQLCuentaContable();
	}

	public String getSQLIdCtaContablePopup(){
		return dlloConsArticulo.getSQLIdCtaContable();
	}

	public String getSQLClasifComprasPopup(){
		return dlloConsArticulo.getSQLClasifCompras();
	}

	public String getSQLUnidadMedidaCompraPopup(){
		return dlloConsArticulo.getSQLUnidadMedidaCompra();
	}

	public String getSQLTipoMaterialPopup(){
		return dlloConsArticulo.getSQLTipoMaterial();
	}

	public String sqlCuentasContablesInventario(){
		return dlloConsArticulo.getSqlCuentasContablesInventario();
	}

	public String tipoPlanCuentas(){
		return dlloConsArticulo.getTipoPlanCuenta();
	}

	/**
	 * Returns the image path that DlloConsArticulo provides for the given article id.
	 */
	public String cargarImagenArticulo(String id){
		String pathLoadImage = dlloConsArticulo.getFromSqlImagePath(id);
		return pathLoadImage;
	}

	public ControlJIFConsideracionesArticulo getControlConsideraciones(){
		return this.controlConsideraciones;
	}

	public ControlJIFUbicacionesArticulo getControlUbicaciones(){
		return this.controlUbicaciones;
	}

	public void setControlConsideraciones( ControlJIFConsideracionesArticulo articulo ){
		controlConsideraciones = articulo;
	}

	public void setControlUbicaciones( ControlJIFUbicacionesArticulo articulo){
		controlUbicaciones = articulo;
	}

	/**
	 * Removes the temporary record created by insertTemporal; a SQLException is only printed.
	 */
	public void deleteTemporal(String idTemporal) {
		try {
			dlloConsArticuloTemporal.eliminar(idTemporal);
		} catch (SQLException e) {
			e.printStackTrace();
		}
	}

	/**Validar que exista una Ubicación Pricipal en la GUI*/
	public boolean validarUbicacionPpalExistente(IntapTable jTUbicacionesArticulo) {
		boolean encontroPrincipal = false;
		for(int i = 0; i < jTUbicacionesArticulo.getRowCount(); i++){
			if(jTUbicacionesArticulo.getValueAt(i, 3).toString().equals("S")){
				encontroPrincipal = true;
				break;
	 		}
		}
		return encontroPrincipal;
	}

	//Codigo para lo del adjunto del Articulo

	public TableSorter getSorterAdjuntar(){
		return this.sorterAdjuntar;
	}

	public void setSorterAdjuntar( TableSorter sorter){
		this.sorterAdjuntar = sorter;
	}

	/** Para actualizar la tabla de registros	 */
	public void repaintTableAdjuntos(){
		// Runs only when an article is loaded; with gui.id blank, the grid keeps whatever rows it
		// already showed. The id is appended to the ARTICULO condition, so id 501 gives "and
		// ARTICULO = 501".
		if(gui.id != null && gui.id.trim().length() > 0){
			tmAdjuntar.insertarRenovarDatos(new StringBuffer(String.valueOf(dlloConsArticulo.getSQL_ADJUNTOS())).append(" and ARTICULO = ").append(gui.id).toString());
			tmAdjuntar.fireTableRowsInserted( 0, 0 );
			gui.jPNAdjuntar.jTRegistros.repaint();
		}
	}

	/** Baja al formulario los datos de la fila seleccionada	 * a través del doble click	 */
 	public void upRowAdjuntos( IntapTable table ) {
		// Loads the selected attachment into the panel; its id switches insertAdjuntar to edit
		// mode.
		int fila = table.getSelectedRow();
		gui.jPNAdjuntar.id = table.getValueByColName(fila, "ID").toString().trim();
		gui.jPNAdjuntar.jTFArchivo.setText(table.getValueByColName(fila, "NOMBRE").toString().trim());
		gui.jPNAdjuntar.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());

		//Hacer oprerables los botones
		gui.jPNAdjuntar.jBTVisualizar.setEnabled(true);
	}

	/**	 * Función para insertar un registro en la base de datos	 * de los adjuntos de determinado articulo	 */
	public void insertAdjuntar(){
		// Saves the panel as an attachment of gui.id. A non-blank panel id edits that attachment;
		// otherwise a new one is inserted.
		ArtadjTO datosTO = new ArtadjTO();
		datosTO.setAdjunto(gui.jPNAdjuntar.jTFArchivo.getText());
		datosTO.setObservaciones(gui.jPNAdjuntar.jTFObservaciones.getText());
		datosTO.setArticulo(gui.id);

		//Si el id existe, entonces Editar el Registro en BD.
		if(gui.jPNAdjuntar.id != null && gui.jPNAdjuntar.id.trim().length() > 0){
			datosTO.setId(gui.jPNAdjuntar.id);

			try {
				dlloConsArticulo.editarAdjunto(datosTO);
			} catch (SQLException e) {
				// Error code 123 shows the exception's own message; any other code shows a fixed
				// message.
				if(e.getErrorCode() == 123){
					JOptionPane.showMessageDialog(gui, e.getMessage(), "Adjuntar Archivos", JOptionPane.ERROR_MESSAGE);
				}else{
					JOptionPane.showMessageDialog(gui, "Error al tratar de editar adjunto", "Adjuntar Archivos", JOptionPane.ERROR_MESSAGE);
				}
			}
		}else{
			try {
				dlloConsArticulo.insertarAjunto(datosTO);
			} catch (SQLException e) { 
				if(e.getErrorCode() == 123){
					JOptionPane.showMessageDialog(gui, e.getMessage(), "Adjuntar Archivos", JOptionPane.ERROR_MESSAGE);
				}else{
					JOptionPane.showMessageDialog(gui, "Error al tratar de almacenar adjunto", "Adjuntar Archivos", JOptionPane.ERROR_MESSAGE);
					log.error("Error al tratar de almacenar adjunto", e);
					e.printStackTrace();
				}
			}
		}
	}

	/**	 * Borrar un adjunto del Articulo	 */
	public void deleteAdjunto(String idAdjunto){
		// The grid is reloaded only when the delete succeeds; on error, the rows stay as they were
		// and a message is shown.
		try {
			dlloConsArticulo.eliminiarAdjunto(idAdjunto);
			this.repaintTableAdjuntos();
		} catch (SQLException e) {
			JOptionPane.showMessageDialog(gui, "Error al tratar de eliminar adjunto", "Adjuntar Archivos", JOptionPane.ERROR_MESSAGE);
		}
	}

}
