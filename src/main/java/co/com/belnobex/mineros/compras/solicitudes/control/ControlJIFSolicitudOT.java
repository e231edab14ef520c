/*
 * Backs a request-listing screen: it builds a permission-filtered SQL query, feeds it to a paged,
 * sortable table model and copies the selected row into the form fields. It also turns those
 * fields back into AND filter clauses or a SolicitudOTTO. State is shared through the static
 * JIFSolicitudOT.cont counter and VentanaPrincipal.cacheVentanas. The first controller opens the
 * connection, builds the query and model, and caches itself. Later controllers copy that cached
 * state and repaint the existing window. The gui field stays null until pintaVentana runs, so
 * every form method depends on the constructor having finished.
 */
package co.com.belnobex.mineros.compras.solicitudes.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.DlloConsSolicitudOT;
import co.com.belnobex.mineros.compras.solicitudes.SolicitudOTTO;
import co.com.belnobex.mineros.compras.solicitudes.gui.JIFSolicitudOT;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.SQLException;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFSolicitudOT implements DefaultControlForJIF {

	private String[][] parametros = null;
	private TableSorter sorter;
	/**
	 * Taken from the user.dir system property, or copied from the cached controller.
	 */
	private String currentDirectory = System.getProperty("user.dir");
	private ScrollableTableModelWithArrayList tm;
	/**
	 * Holds the base query for the current permission level without the form filters, and select
	 * overwrites it on each search.
	 */
	private String sql;
	private String sql2;
	DlloConsSolicitudOT dlloConsSolicitudOTENC = null;
	JIFSolicitudOT gui;
	/**
	 * Opened once by the first controller, and later controllers share the same connection through
	 * the cache.
	 */
	public Connection conGui;
	private String id;
	/**
	 * Trimmed state of the row loaded by upRow, reset to null by clearFields.
	 */
	public String estadoSolicitud;
	
	  static Logger log = Logger.getLogger(
	      ControlJIFSolicitudOT.class);

	public ControlJIFSolicitudOT() {

	  if (JIFSolicitudOT.cont == 0) { //REGRESA 0 CUANDO NO HAY NINGUNA VENTANA INSTANCIADA
			dlloConsSolicitudOTENC = DlloConsSolicitudOT
					.getInstance();
			  
			  // This option id is passed to every permission check in the class.
			  id = VentanaPrincipal.opcionEjecutada[7];
		    try {
		      // A failure here is only printed, so construction goes on with conGui null.
		      conGui = dlloConsSolicitudOTENC.ds.dbAS.openConGui();
		    }
		    catch (SQLException e) {
		      e.printStackTrace();
		    }

		    // The base query is narrowed by permission: global select sees every row, owner select
		    // only rows entered by the logged-in user, and anyone else gets the extra
		    // A.NUMEROSOLICITUD = -10 condition.
		    if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
		      sql = dlloConsSolicitudOTENC.getSQL_CONSULTA_SolicitudOTENC();
		    }
		    else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
		      // The user name goes through literalTexto, so any apostrophe in it is doubled inside
		      // the quoted literal.
		      sql = dlloConsSolicitudOTENC.
		          getSQL_CONSULTA_SolicitudOTENC() +
		          " AND A.USRINGRESA = " + literalTexto(String.valueOf(VentanaLogueo.usuario));
		    }
		    else {
		      sql = dlloConsSolicitudOTENC.
		          getSQL_CONSULTA_SolicitudOTENC() +
		          " AND A.NUMEROSOLICITUD = -10";
		    }
		    log.debug("sql:" + sql);
			
			
			tm = new ScrollableTableModelWithArrayList(conGui,
					sql);
			// Fifty rows per page, moved through by previousPage and nextPage.
			tm.setTamanoPage(50);
			sorter = new TableSorter(tm);
			// Stored under the class name so the else branch of a later constructor can find it.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this );
	  } else { //SI SI HAY VENTANA INSTANCIADA, SE OBTIENEN LOS MISMOS PROPERTIES
		  
		  // The cast holds because the cache key is this class's own name.
		  ControlJIFSolicitudOT ctrl = (ControlJIFSolicitudOT)VentanaPrincipal.cacheVentanas.get(this.getClass().getName()); 
		  if(ctrl!=null){
			  
				this.dlloConsSolicitudOTENC = ctrl.dlloConsSolicitudOTENC;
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

    // Runs in both branches, so a window is either created or repainted after the state is ready.
    pintaVentana();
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

	/**
	 * Only the first window is built with the shared sorter and this controller, and later calls
	 * repaint the gui copied from the cache.
	 */
	public void pintaVentana() {
		 if (JIFSolicitudOT.cont==0) { //REGRESA 0 CUANDO NO HAY NINGUNA VENTANA INSTANCIADA
			 gui = new JIFSolicitudOT(sorter, this);
			 VentanaPrincipal.mostrar(false, gui);
		 } else {
			 gui.rePintar();
		 }
	}

	
	/**
	 * Ends with restoreFields(true), which re-enables the inputs, turns New on and turns Update
	 * off.
	 */
	public void clearFields() {
		estadoSolicitud = null;
		gui.jTFNumerosolicitud.setText("");
		gui.jTFNumerosolicitud.setEditable(true);
		gui.jCBCodigotipoot.setSelectedIndex(-1);
		gui.jTFCentrodecostos.setText("");
		gui.jTFCentrodecostosDSC.setText("");
		gui.jTFIdsolicitante.setText("");
		gui.jTFIdsolicitanteDSC.setText("");
		gui.jCHBPerteneceinventario.setSelected(false);
		gui.jCBEstado.setSelectedIndex(-1);
		gui.jDCFecingresa.setDateString("");
		// An empty owner is what validateDelete receives until upRow loads a row.
		gui.owner = "";
		restoreFields(true);
	}

	public String getId() {
		return id;
	}


	/**
	 * The model's data is replaced with the complete query text, and the insert event plus the
	 * repaint make the table redraw the new rows.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		// Reconstruyo el tableModel con el nuevo query
		tm.insertarRenovarDatos(ConsultaSql);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	public void upRow(IntapTable table) {
		// obtiene la fila seleccionada
		int fila = table.getSelectedRow();

		// Rejects a negative index, which means no selection, and any index past the last row.
		if (fila < 0 || table.getRowCount() <= fila || fila >= table.getRowCount()) {
			// El usuario no ha seleccinado una fila valida previamente
			return;
		}

		// Obtiene los valores contenidos en la fila seleccionada
		String numerosolicitud = table.getValueByColName(fila, "NUMERO SOLICITUD").toString();
		String codigotipoot = table.getValueByColName(fila, "CODIGO TIPO OT").toString();
		String centrodecostos = table.getValueByColName(fila, "CENTRO DE COSTOS").toString();
		String centrodecostosdsc = table.getValueByColName(fila, "NOMBRE CENTRO COSTOS").toString();
		String idsolicitante = table.getValueByColName(fila, "ID SOLICITANTE").toString();
		String idsolicitantedsc = table.getValueByColName(fila, "RAZON SOCIAL SOLICITANTE").toString();
		String perteneceinventario = table.getValueByColName(fila, "PERTENECE INVENTARIO").toString();
		String fecingresa = table.getValueByColName(fila, "FEC INGRESA").toString();
		String estado = table.getValueByColName(fila, "ESTADO").toString();
		gui.jTFNumerosolicitud.setText(numerosolicitud.trim());
		// The row holds the code, so the combo item is looked up by its hidden column 0.
		gui.jCBCodigotipoot.setSelectedItem(gui.jCBCodigotipoot.getItemForHiddenData(0, codigotipoot.trim()));
		gui.jTFCentrodecostos.setText(centrodecostos.trim());
		gui.jTFCentrodecostosDSC.setText(centrodecostosdsc.trim());
		gui.jTFIdsolicitante.setText(idsolicitante.trim());
		gui.jTFIdsolicitanteDSC.setText(idsolicitantedsc.trim());
		// "S" in any case checks the box, and any other value leaves it clear.
		gui.jCHBPerteneceinventario.setSelected(perteneceinventario.trim().equalsIgnoreCase("S"));
		gui.jDCFecingresa.setDateString(fecingresa.trim());
		estado = estado.trim();

		estadoSolicitud = estado;

		// una solicitud terminada no se puede editar
		restoreFields(!estado.equals("TER"));

		gui.jTFNumerosolicitud.setEditable(false);
		// This must come after restoreFields, which clears the estado combo, or the loaded state
		// would be wiped.
		gui.jCBEstado.setSelectedItem(estado);

		/** CAMPO JTF PARA MANEJAR PERMISOS POR OWNER */
		gui.owner = table.getValueByColName(fila, "USR INGRESA").toString().trim();

		// These two lines reverse the button states that restoreFields just set, because a loaded
		// row is updated, not created.
		gui.jButtonNuevaSolicitudOT.setEnabled(false);

		gui.jButtonActualizarSolicitudOT.setEnabled(true);
	}

	public void restoreFields(boolean option) {

		gui.jTFNumerosolicitud.setEnabled(option);
		gui.jCBCodigotipoot.setEnabled(option);
		gui.jTFCentrodecostos.setEnabled(option);
		gui.jBTCentrodecostosPopup.setEnabled(option);
		gui.jTFIdsolicitante.setEnabled(option);
		gui.jBTIdsolicitantePopup.setEnabled(option);
		gui.jCHBPerteneceinventario.setEnabled(option);
		gui.jCBEstado.setSelectedIndex(-1);
		
		gui.jButtonNuevaSolicitudOT.setEnabled(true);
		gui.jButtonActualizarSolicitudOT.setEnabled(false);
		
		// Because these lines run last, both popup buttons end up enabled whatever option was
		// passed.
		gui.jBTCentrodecostosPopup.setEnabled(true);
		gui.jBTIdsolicitantePopup.setEnabled(true);
	}

	public void previousPage() {
		tm.previousPage();
	}

	public void nextPage() {
		tm.nextPage();
	}
	
	/**
	 * Both combos need a selection, since toString is called on the selected item, and the
	 * checkbox maps to "S" or "N".
	 */
	public SolicitudOTTO getSolicitudOTENCTO( ) {
		SolicitudOTTO datosTO = new SolicitudOTTO();
		datosTO.setNumerosolicitud(gui.jTFNumerosolicitud.getText());
		datosTO.setCodigotipoot(gui.jCBCodigotipoot.getSelectedItem().toString());
		datosTO.setCentrodecostos(gui.jTFCentrodecostos.getText());
		datosTO.setIdsolicitante(gui.jTFIdsolicitante.getText());
		datosTO.setPerteneceinventario(gui.jCHBPerteneceinventario.isSelected()?"S":"N");
		datosTO.setEstado(gui.jCBEstado.getSelectedItem().toString());
		datosTO.setFecingresa(gui.jDCFecingresa.getDateyyyymmddhhmmss000000());
		return datosTO;
	}
	
	/**
	 * vtmp stays 0, so the form is always cleared and the list reloaded, and the result is 0.
	 */
	public int insert(IntapTable jTSolicitudOTENC) {

		int vtmp = 0;

		if (vtmp == 0) {
			nuevo();
			select(jTSolicitudOTENC);
		}

		return vtmp;
	}

	/**
	 * Each filled field adds one AND clause, and empty fields add a blank. For example, a number
	 * typed as " 15 " becomes " AND A.NUMEROSOLICITUD = 15", while "15a" becomes '15a'.
	 */
	public void select(IntapTable jTSolicitudOTENC) {

		StringBuffer searchCriteria = new StringBuffer("");
		
		searchCriteria.append(gui.jTFNumerosolicitud.getText().length() > 0
				? " AND A.NUMEROSOLICITUD = " + literalNumerico(gui.jTFNumerosolicitud.getText()) : " ");
		// The hidden code from column 0 is appended as it is, without quoting.
		searchCriteria.append(gui.jCBCodigotipoot.getSelectedItem().toString().length() > 0 ? " AND A.CODIGOTIPOOT = " + gui.jCBCodigotipoot.getSelectedItemHiddenData(0).toString() + " "
				: " ");
		searchCriteria.append(gui.jTFCentrodecostos.getText().length() > 0 ? " AND A.CENTRODECOSTOS = " + literalNumerico(gui.jTFCentrodecostos.getText())
				: " ");
		searchCriteria.append(gui.jTFIdsolicitante.getText().length() > 0 ? " AND A.IDSOLICITANTE = " + literalNumerico(gui.jTFIdsolicitante.getText())
				: " ");
		// When no state is chosen, COALESCE makes a null ESTADO match '%', so every row passes.
		searchCriteria.append(gui.jCBEstado.getSelectedItem().toString().length() > 0 ? " AND A.ESTADO LIKE " + literalTexto(gui.jCBEstado.getSelectedItem().toString().toUpperCase())
				: " AND COALESCE(A.ESTADO, '') LIKE '%'");
		// Only the date part is compared, so any time on the chosen day matches.
		searchCriteria.append(gui.jDCFecingresa.getDate()!=null && (gui.jDCFecingresa.getDateyyyymmddFormatDate().length() > 0) ? " AND CAST(A.FECINGRESA AS DATE) = CAST('" + gui.jDCFecingresa.getDateyyyymmddFormatDate() + "' AS DATE) " : " ");

		// These are the same three permission levels as the constructor, but only the first two
		// append the form filters.
		if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
			sql = dlloConsSolicitudOTENC.getSQL_CONSULTA_SolicitudOTENC();
			log.debug("sql : " + sql
					+ (searchCriteria.length() > 0 ? searchCriteria.toString():""));
			repaintTable(sql + (searchCriteria.length() > 0 ? searchCriteria.toString():""), jTSolicitudOTENC);
		} else if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
			sql = dlloConsSolicitudOTENC.getSQL_CONSULTA_SolicitudOTENC() + " AND A.USRINGRESA = " + literalTexto(String.valueOf(VentanaLogueo.usuario));
			repaintTable(sql + (searchCriteria.length() > 0 ? searchCriteria.toString():""), jTSolicitudOTENC);
		} else {
			sql = dlloConsSolicitudOTENC.getSQL_CONSULTA_SolicitudOTENC() + " AND A.NUMEROSOLICITUD = -10";
			repaintTable(sql, jTSolicitudOTENC);
			JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros",
					"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}
	}
	
	/**
	 * Checks the delete permission against the owner that upRow loaded, and on success clears the
	 * form and reloads the list.
	 */
	public void delete(IntapTable jTSolicitudOTENC) {

		// validacion de permisos de eliminacion de datos
		
		SolicitudOTTO datosTO = new SolicitudOTTO();
		
		
		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {

			try {
				dlloConsSolicitudOTENC.eliminar(datosTO);

				nuevo();
				select(jTSolicitudOTENC);
			} catch (SQLException e) {
				// Only this error code shows the related-data warning, and every SQLException is
				// printed.
				if (e.getErrorCode() == -532) {
					JOptionPane.showMessageDialog(gui,
							"No puede borrar este {} porque esta relacionado a un {}\n"
									+ "Borre primero la relación antes de continuar",
							"Datos Relacionados", JOptionPane.WARNING_MESSAGE);
				}
				e.printStackTrace();
			}
		} else {
			JOptionPane.showMessageDialog(gui, "No tiene permisos para eliminar este registro",
					"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}

	}


	public void informOperationToAdmin(String msg) {
    
	}

	public void upRow(JTable jTSolicitudOTENC) {
		
	}

	public ComboModelForComboBoxNColumns cargarEstados() {
		return new ComboModelForComboBoxNColumns(dlloConsSolicitudOTENC.ds.getParametrosEstado());
	}

	
	/**
	 * The one-cell default array is replaced by the query result, so it never reaches the model.
	 */
	public ComboModelForComboBoxNColumns cargarCodigotipoot() {
		
		String codigosOT[][] = new String[1][1]; 

		codigosOT[0][0]= "";

		// Cargo el cbx con los datos originales
		codigosOT = dlloConsSolicitudOTENC.getCodigotipoot();
		ComboModelForComboBoxNColumns combox = null;
		combox = new ComboModelForComboBoxNColumns(codigosOT, false, true);
		return combox;
	}


	public ComboModelForComboBoxNColumns cargarEstadosSOT() {
		String estadosSOT[][] = new String[1][1]; 

		estadosSOT[0][0]= "";

		// Cargo el cbx con los datos originales
		estadosSOT = dlloConsSolicitudOTENC.getEstadosSOT();
		ComboModelForComboBoxNColumns combox = null;
		combox = new ComboModelForComboBoxNColumns(estadosSOT, false, true);
		return combox;
	}

	
	/**
	 * Passes the logged-in user through so the popup query can depend on it.
	 */
	public String getSQLCentrodecostosPopup(String usuarioLogueado ) {
		return dlloConsSolicitudOTENC.getSQLCentrodecostos(usuarioLogueado);
		
	}

	
	public String getSQLIdsolicitantePopup( ) {
		return dlloConsSolicitudOTENC.getSQLIdsolicitante();
		
	}

	/**
	 * The text is trimmed and emitted bare if BigDecimal accepts it, otherwise it is quoted. For
	 * example, "1e3" stays 1e3, and "12,5" becomes '12,5'.
	 */
	private static String literalNumerico(String texto) {
		String valor = texto.trim();
		try {
			new BigDecimal(valor);
			return valor;
		} catch (NumberFormatException e) {
			return literalTexto(valor);
		}
	}

	/**
	 * Wraps the text in single quotes and doubles any quote inside it, so O'Neil becomes
	 * 'O''Neil'.
	 */
	private static String literalTexto(String texto) {
		return "'" + texto.replace("'", "''") + "'";
	}

	
}
