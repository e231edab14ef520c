/*
 * Drives the internal window that lists work orders (OTs) for remissions: it filters them by
 * section, state and other criteria, loads a selected row into the form, generates a remission for
 * the chosen rows and prints it as a report. The first construction opens a GUI connection, builds
 * a paged table model on the remission query and caches itself in VentanaPrincipal.cacheVentanas.
 * Later constructions copy that cached state, so every controller shares one model, connection and
 * window. A typical flow is select to fill the table, upRow to load a row and enable Guardar or
 * Imprimir, then confirmarRemision, which calls insert, which runs transaccion and then imprimir,
 * with gui.id carrying the chosen OT number or remission number between these steps.
 */
package co.com.belnobex.mineros.ordenestrabajo.informes.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.informes.DetalleRemisionTO;
import co.com.belnobex.mineros.ordenestrabajo.informes.DlloConsRemision;
import co.com.belnobex.mineros.ordenestrabajo.informes.gui.JIFRemision;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.progressBar.JDProgreso;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.CargaInformes;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

/**
 * Implements the shared window-controller contract; the no-argument select, insert, delete and
 * update and the JTable upRow are empty, and the real work happens in the IntapTable overloads.
 */
public class ControlJIFRemision implements DefaultControlForJIF {

	/**
	 * Sorting wrapper around tm, handed to the JIFRemision constructor so the window's table shows
	 * the model through it.
	 */
	private TableSorter sorter;
	
	/**
	 * Working directory read from the user.dir system property at first construction and copied to
	 * later controllers.
	 */
	private String currentDirectory = System.getProperty("user.dir");

	/**
	 * Paged model showing 50 rows per page that runs its SQL on conGui; repaintTable reloads it
	 * and previousPage and nextPage move through it.
	 */
	private ScrollableTableModelWithArrayList tm;

	/**
	 * Holds the last base query assigned by nuevo, select or insert; in select's permitted branch
	 * it keeps only the base query, because the filtered string goes straight to repaintTable.
	 */
	private String sql;
	private String sql2;
	DlloConsRemision dlloConsRemision = null;
	
	
	
	/**
	 * The window, created once by pintaVentana and shared through the cache; almost every method
	 * reads or writes its fields, so it must exist before any of them run.
	 */
	JIFRemision gui;

	/**
	 * Gives access to dlloOT, used for the responsible-user check in validarRemision and for the
	 * report header values in llamarInforme.
	 */
	public ControlOT controlOT = null;
	
	/**
	 * Opened once in the first construction and reused by the table model and the report loader;
	 * if opening fails it stays null and only a stack trace is printed.
	 */
	public Connection conGui;
	/**
	 * Menu option key taken from VentanaPrincipal.opcionEjecutada[7] and passed as the first
	 * argument to the permission checks validateSelect and validateUpdate.
	 */
	private String id;

	/**
	 * Used for both success messages and failures, all written at error level.
	 */
	static Logger log = Logger.getLogger(ControlJIFRemision.class);

	
	/**
	 * Builds or reuses the shared state, then calls pintaVentana, which tests JIFRemision.cont the
	 * same way to decide between creating and repainting the window.
	 */
	public ControlJIFRemision() {
		VentanaPrincipal.mostrarUsrFecha();
		// When JIFRemision.cont is 0 the shared state is built from scratch; otherwise it is
		// copied from the cached controller.
		if ( JIFRemision.cont == 0 ) {
			dlloConsRemision = DlloConsRemision.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				conGui = dlloConsRemision.getDsppal().dbAS.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			controlOT = new ControlOT(conGui, dlloConsRemision.ds); 
			
			// The initial query appends OTR.ID = -10 to the base remission query, limiting the
			// table to that id; nuevo and a denied select reuse the same filter.
			sql = new StringBuffer(String.valueOf(dlloConsRemision.getSQL_CONSULTA())).append(" AND OTR.ID = -10").toString();
			tm = new ScrollableTableModelWithArrayList( conGui, sql );
			tm.setTamanoPage( 50 );
			sorter = new TableSorter( tm );
			// Registered under the class name so a later construction with a non-zero cont finds
			// it and takes over the same model, connection and window.
			VentanaPrincipal.cacheVentanas.put(this.getClass().getName(), this);
		} else {
			ControlJIFRemision ctrl = (ControlJIFRemision) VentanaPrincipal.cacheVentanas.get(getClass().getName());
			
			// Copies every instance field, so the new controller drives exactly the same window,
			// model and connection as the cached one.
			if (ctrl != null) {
				dlloConsRemision = ctrl.dlloConsRemision;
				controlOT = ctrl.controlOT;
				sql = ctrl.sql;
				sql2 = ctrl.sql2;
				tm = ctrl.tm;
				conGui = ctrl.conGui;
				id = ctrl.id;
				gui = ctrl.gui;
				sorter = ctrl.sorter;
				currentDirectory = ctrl.currentDirectory;
			}
		}
		pintaVentana();
	}

	/**
	 * Resets the form and reloads the table with the -10 id filter, the same state the window
	 * starts in.
	 */
	public void nuevo(){
		clearFields();
		sql = new StringBuffer(String.valueOf(dlloConsRemision.getSQL_CONSULTA())).append(" AND OTR.ID = -10").toString();
		repaintTable(sql, gui.jTRemision);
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
	 * Creates and shows the window only when cont is 0; otherwise repaints the one already held in
	 * gui.
	 */
	public void pintaVentana() {
		if ( JIFRemision.cont == 0) {
				gui = new JIFRemision(sorter, this);
				VentanaPrincipal.mostrar(false, gui);
		} else {
				gui.rePintar();
		}
	}

	
	/**
	 * Método encargado de limpiar todos los objetos de la JIFRemision
	 *
	 */
	public void clearFields() {
		// Blanking gui.id makes validarRemision refuse to print or generate until a row is loaded
		// again with upRow.
		gui.id = "";
		gui.owner = "";
		gui.jCBTipoOT.setSelectedIndex(-1);
		gui.jCBSeccion.setSelectedIndex(-1);
		gui.jTFNumeroOT.setText("");
		gui.jCHBOTEspecial.setSelected(false);
		gui.jCBPrioridad.setSelectedIndex(0);
		gui.jTFDiasRetrazo.setText("");
		// The state combo goes back to the LIQ item, the only state in which confirmarRemision
		// lets a remission be generated.
		gui.jCBEstadoOT.setSelectedItem(OTDescriptor.getItem("LIQ"));
		gui.jCBPerteneceInventario.setSelectedIndex(0);
		gui.jTFCantidadRequerida.setText("");
		gui.jTFCodigoArticulo.setText("");
		gui.jTFArticulo.setText("");
		gui.jTFUnidadMedida.setText("");
		gui.jTFObservaciones.setText("");
		gui.jTFCantidadEntregada.setText("");
		gui.jTFNumeroRemision.setText("");
		gui.jTFInformeRecepcion.setText("");
		gui.jDCFechaRequerida.setDateString("");
		gui.jDCFechaCompromiso.setDateString("");
		gui.jDCFechaTerminacion.setDateString("");
		gui.jDCFechaRemision.setDateString("");
		gui.jDCFechaRecepcion.setDateString("");
		// Enables every filter input and disables both toolbar buttons, so Guardar and Imprimir
		// stay off until upRow turns one of them on.
		restoreFields(true);
	}
	

	public String getId() {
		return id;
	}

	/**
	 * Método encargado de refrescar los datos de la JTable.
	 *
	 * @param ConsultaSql String con la consulta sql con la que se recargan los datos
	 */
	public void repaintTable(String ConsultaSql, JTable table) {
		// Replaces the model's rows with the result of ConsultaSql; fireTableRowsInserted then
		// notifies listeners that rows changed, so the view refreshes before the repaint.
		tm.insertarRenovarDatos( ConsultaSql );
		
		tm.fireTableRowsInserted( 0, 0 );
		table.repaint();
	}
		

	/**
	 * Método encargado de collocar los datos de la fila seleccionada en los componentes correspondientes
	 */
	public void upRow(IntapTable table) {
		// Copies the selected row into the form by column name; nothing happens when no row is
		// selected, because getSelectedRow then returns -1.
		int fila = table.getSelectedRow();
		//	Pre condicion
		if ( fila >= 0 && fila < table.getRowCount() ) {
			gui.jCBTipoOT.setSelectedItem(table.getValueByColName(fila, "TIPO OT").toString().trim());
			gui.jCBSeccion.setSelectedItem(table.getValueByColName(fila, "SECCION").toString().trim());
			gui.jTFNumeroOT.setText(table.getValueByColName(fila, "NÚMERO OT").toString().trim());	
			gui.jCHBOTEspecial.setSelected(table.getValueByColName(fila, "OT ESPECIAL").toString().trim().equalsIgnoreCase("S"));
			gui.jCBPrioridad.setSelectedItem(table.getValueByColName(fila, "PRIORIDAD").toString().trim());
			gui.jCBEstadoOT.setSelectedItem(OTDescriptor.getItem(table.getValueByColName(fila, "ESTADO").toString().trim()));
			String pertInventario = table.getValueByColName(fila, "PERTENECE A INVENTARIO").toString().trim();
			// An empty value becomes the literal two-quote string, matching the value that select
			// checks for when it adds a description LIKE filter instead of an article filter.
			pertInventario = pertInventario.equals("")?"''":pertInventario;
			gui.jCBPerteneceInventario.setSelectedItem(pertInventario);
			String codAriculo = "";
			// The article code prefers the CÓDIGO ARTÍCULO column and falls back to TRABAJO POR
			// TIPO OT; for example an empty article code with work code 45 puts 45 in the field,
			// and when both are empty the field stays blank.
			if (table.getValueByColName(fila, "CÓDIGO ARTÍCULO").toString().trim().length() > 0 &&
					table.getValueByColName(fila, "CÓDIGO ARTÍCULO") != null) {
				codAriculo = table.getValueByColName(fila, "CÓDIGO ARTÍCULO").toString().trim();
			} else if (table.getValueByColName(fila, "TRABAJO POR TIPO OT").toString().trim().length() > 0 &&
					table.getValueByColName(fila, "TRABAJO POR TIPO OT") != null) {
				codAriculo = table.getValueByColName(fila, "TRABAJO POR TIPO OT").toString().trim();
			}
			gui.jTFCodigoArticulo.setText(codAriculo);
			gui.jTFArticulo.setText(table.getValueByColName(fila, "DESCRIPCIÓN").toString().trim());
			gui.jTFUnidadMedida.setText(table.getValueByColName(fila, "UNIDAD DE MEDIDA").toString().trim());
			gui.jTFCantidadRequerida.setText(table.getValueByColName(fila, "CANTIDAD REQUERIDA").toString().trim());
			gui.jTFCantidadEntregada.setText(table.getValueByColName(fila, "CANTIDAD ENTREGADA").toString().trim());
			gui.jDCFechaRequerida.setDateString(table.getValueByColName(fila, "FECHA REQUERIDA").toString().trim());
			gui.jDCFechaCompromiso.setDateString(table.getValueByColName(fila, "FECHA COMPROMISO").toString().trim());
			gui.jDCFechaTerminacion.setDateString(table.getValueByColName(fila, "FECHA TERMINACION").toString().trim());
			gui.jTFDiasRetrazo.setText(table.getValueByColName(fila, "DIASRETRASO").toString().trim());
			gui.jTFObservaciones.setText(table.getValueByColName(fila, "OBSERVACIONES").toString().trim());
			gui.jTFNumeroRemision.setText(table.getValueByColName(fila, "NÚMERO REMISIÓN").toString().trim());
			gui.jDCFechaRemision.setDateString(table.getValueByColName(fila, "FECHA REMISIÓN").toString().trim());
			gui.jTFInformeRecepcion.setText(table.getValueByColName(fila, "INFORMERECEPCION").toString().trim());
			gui.jDCFechaRecepcion.setDateString(table.getValueByColName(fila, "FECHAINFORME").toString().trim());
			gui.owner = table.getValueByColName(fila, "USRINGRESA").toString().trim();
			
			restoreFields(false);	//	Debe ir antes de habilitar los botones, pues los deshabilita
			// The state decides what gui.id holds. An LIQ row stores its OT number and enables
			// Guardar; a REM row stores its remission number and enables Imprimir. Any other state
			// leaves gui.id unchanged and both buttons off.
			if ( gui.jCBEstadoOT.getSelectedItem().equals("LIQ") ) {
				gui.id = table.getValueByColName(fila, "NÚMERO OT").toString().trim();
				//	Habilita el botón guardar para generar la remisión
				VentanaPrincipal.jBGuardar.setEnabled( true );
			} else if ( gui.jCBEstadoOT.getSelectedItem().equals("REM") ) {
				gui.id = table.getValueByColName(fila, "NÚMERO REMISIÓN").toString().trim();
				//	Habilita el botón imprimir para imprimir la remisión
				VentanaPrincipal.jBImprimir.setEnabled( true );
			}
		}
	}

	
	/**
	 * @param option true habilita los campos, false los deshabilita
	 */
	public void restoreFields(boolean option) {
		gui.jCBTipoOT.setEnabled(option); 
		gui.jCBSeccion.setEnabled(option);
		gui.jBNroOT.setEnabled(option);
		gui.jCBPrioridad.setEnabled(option);	
		gui.jCBEstadoOT.setEnabled(option); 
		gui.jCBPerteneceInventario.setEnabled(option);
		gui.jDCFechaRequerida.setEnabled(option);
		gui.jDCFechaCompromiso.setEnabled(option);
		gui.jDCFechaTerminacion.setEnabled(option);
		gui.jBCodigoArticuloPopup.setEnabled(option);
		gui.jBUnidadMedidaPopup.setEnabled(option);
		gui.jTFNumeroRemision.setEditable(option); 
		gui.jDCFechaRemision.setEnabled(option);
		gui.jTFInformeRecepcion.setEditable(option); 
		gui.jDCFechaRecepcion.setEnabled(option);
		// Both toolbar buttons are switched off whatever option is, so a caller that wants one
		// enabled must do so after this call.
		VentanaPrincipal.jBImprimir.setEnabled( false );
		VentanaPrincipal.jBGuardar.setEnabled( false );
	}

	/**
	 * Método encargado de invocar a la clase tableModel de la cual controla en tablas con Recordset
	 * para facilitar su manipulabilidad.
	 */
	public void previousPage() {
		tm.previousPage();
	}
	
	/**
	 * Método encargado de invocar a la clase tableModel de la cual controla en tablas con Recordset
	 * para facilitar su manipulabilidad.
	 * 
	 */
	public void nextPage() {
		tm.nextPage();
	}
	    
	/**
	 * Método encargado de ejecutar consultas basadas en diferentes criterios que
	 * servirán de filtro.
	 *
	 */
	public void select(IntapTable table) {
		//	Pre Condiciones
		if (gui.jCBTipoOT.getSelectedIndex() == -1) {
			JOptionPane.showMessageDialog(gui, "Debe seleccionar el Tipo de OT y la Sección", "Control de Calidad a OT", JOptionPane.WARNING_MESSAGE);
			
		} else if (gui.jCBSeccion.getSelectedIndex() == -1) {
			JOptionPane.showMessageDialog(gui, "Debe seleccionar la Sección", "Control de Calidad a OT", JOptionPane.WARNING_MESSAGE);
		
		} else if ( ( gui.jTFNumeroOT.getText().length() > 0 && valorNumerico( gui.jTFNumeroOT.getText() ) == null )
				|| ( gui.jTFNumeroRemision.getText().length() > 0 && valorNumerico( gui.jTFNumeroRemision.getText() ) == null )
				|| ( gui.jTFInformeRecepcion.getText().length() > 0 && valorNumerico( gui.jTFInformeRecepcion.getText() ) == null ) ) {
			// A field fails only when it has text that valorNumerico cannot parse; empty fields
			// pass, so " 12 " is accepted and "12a" is rejected. The first failing check shows its
			// warning and no search runs.
			JOptionPane.showMessageDialog(gui, "El Número OT, el Número Remisión y el Informe Recepción deben ser numéricos", "Control de Calidad a OT", JOptionPane.WARNING_MESSAGE);
		
		} else {
			//	Se traen todos los resultados con base en los requisitos de Búsqueda
			StringBuffer searchCriteria = new StringBuffer("");
			// Section and state are always added, the section through the hidden value in column 0
			// of its combo; every later criterion is appended only when its input is filled.
			searchCriteria.append(new StringBuffer(" AND OTR.IDSECCION = ").append(gui.jCBSeccion.getSelectedItemHiddenData(0)).toString());
			searchCriteria.append(new StringBuffer(" AND OTR.ESTADO = '").append(gui.jCBEstadoOT.getSelectedItem().toString()).append("' ").toString());
			searchCriteria.append(gui.jTFNumeroOT.getText().length() > 0 ? new StringBuffer(" AND OTR.ID = ").append(valorNumerico(gui.jTFNumeroOT.getText())).toString() 
					: "");
			searchCriteria.append( gui.jCBPrioridad.getSelectedIndex() > 0 ? new StringBuffer(" AND OTR.IDPRIORIDAD = ").append(gui.jCBPrioridad.getSelectedItemHiddenData(0)).toString() 
					: "" );
			// The inventory flag filters only when the selection is S or N; any other selection
			// adds nothing here.
			searchCriteria.append(gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S") || gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N") ? 
					new StringBuffer(" AND OTR.PERTENECEAINVENTARIO = '").append(gui.jCBPerteneceInventario.getSelectedItem().toString()).append("'").toString()
					: "");
			// With a code and flag S, the code's id filters OTR.IDARTICULO; with flag N it filters
			// OTR.IDARTICULOTRABAJOPORTOT; with any other flag the code is ignored.
			searchCriteria.append(gui.jTFCodigoArticulo.getText().length() > 0 && gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("S")
					? new StringBuffer(" AND OTR.IDARTICULO = ").append(gui.jTFCodigoArticulo.getIdValue()).toString() 
					: gui.jTFCodigoArticulo.getText().length() > 0 && gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("N")
						? new StringBuffer(" AND OTR.IDARTICULOTRABAJOPORTOT = ").append(gui.jTFCodigoArticulo.getIdValue()).toString()
						: "");
			//	Se escapan las comillas simples del texto libre
			searchCriteria.append( gui.jCBPerteneceInventario.getSelectedItem().toString().equalsIgnoreCase("''") 
					? new StringBuffer(" AND TRIM(OTR.DESCRIPCION) LIKE '%").append(gui.jTFArticulo.getText().replace("'", "''")).append("%'").toString() 
					: "" );
			searchCriteria.append( gui.jTFUnidadMedida.getText().length() > 0 ? new StringBuffer(" AND OTR.IDUNIDADMEDIDA = ").append(gui.jTFUnidadMedida.getIdValue()).toString() 
					: "" );			
			// Each date filter is added only when its chooser holds a date, and the column is cast
			// to DATE so any time part does not affect the comparison.
			searchCriteria.append( gui.jDCFechaRequerida.getDate() != null ? new StringBuffer(" AND CAST(OTR.FECHAREQUERIDA AS DATE) = '").append(gui.jDCFechaRequerida.getDateyyyymmddFormatDate()).append("'").toString() 
					: "");
			searchCriteria.append( gui.jDCFechaCompromiso.getDate() != null ?  new StringBuffer(" AND CAST(OTR.FECHACOMPROMISO AS DATE) = '").append(gui.jDCFechaCompromiso.getDateyyyymmddFormatDate()).append("'").toString() 
					: "");
			searchCriteria.append( gui.jDCFechaTerminacion.getDate() != null ? new StringBuffer(" AND CAST(OTR.FECHATERMINACION AS DATE) = '").append(gui.jDCFechaTerminacion.getDateyyyymmddFormatDate()).append("'").toString() 
					: "");	
			// Uses the normalized number from valorNumerico, so " 007" is sent as 7.
			searchCriteria.append( gui.jTFNumeroRemision.getText().length() > 0 ? new StringBuffer(" AND DRM.IDNUMEROREMISION = ").append(valorNumerico(gui.jTFNumeroRemision.getText())).toString() 
					: "");	
			searchCriteria.append( gui.jDCFechaRemision.getDate() != null ? new StringBuffer(" AND CAST(ERM.FECINGRESA AS DATE) = '").append(gui.jDCFechaRemision.getDateyyyymmddFormatDate()).append("'").toString() 
					: "");	
			searchCriteria.append( gui.jTFInformeRecepcion.getText().length() > 0 ? new StringBuffer(" AND DRM.IDINFORMERECEPCION = ").append(valorNumerico(gui.jTFInformeRecepcion.getText())).toString() 
					: "");	
			searchCriteria.append( gui.jDCFechaRecepcion.getDate() != null ? new StringBuffer(" AND DIR.FECRECIBIDO = '").append(gui.jDCFechaRecepcion.getDateyyyymmddFormatDate()).append("'").toString()
					: "");	

			// Without select permission for this option, the table is reset to the -10 id query
			// and a warning is shown instead of running the search.
			if ( VentanaPrincipal.permisos.validateSelect( id, VentanaLogueo.usuario ) ) {
				sql = dlloConsRemision.getSQL_CONSULTA();
				repaintTable( new StringBuffer( String.valueOf( sql ) ).append( searchCriteria.length() > 0 ? searchCriteria.toString() : "" ).toString(), table );
			} else {
				sql = new StringBuffer( String.valueOf( dlloConsRemision.getSQL_CONSULTA() ) ).append(" AND OTR.ID = -10").toString();
				repaintTable( sql, table );
				JOptionPane.showMessageDialog(gui, "No tiene permisos para consultar estos registros", "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
			}
		}
	}
	
	
	/**
	 * @param texto String, texto ingresado
	 * @return el número entero representado por el texto, o null si no es un número
	 */
	private static String valorNumerico( String texto ) {
		// Parses the trimmed text as a long: "0042" returns "42", while "4.2", "abc" or a value
		// beyond the long range throws NumberFormatException and yields null.
		try {
			return String.valueOf( Long.parseLong( texto.trim() ) );
		} catch ( NumberFormatException e ) {
			return null;
		}
	}
	
	public void upRow(JTable table) {
	}
	public void informOperationToAdmin(String msg) {} 

	/**
	 * Mètodo encargado de cargar los estados de OT de remisión en la lista desplegable
	 * @return ComboModelForComboBoxNColumns, modelo para la lista desplegable
	 */
	public ComboModelForComboBoxNColumns cargarEstadoOT() {
	
		String[][] values = OTDescriptor.to2DArrayRemision(); 
			return new ComboModelForComboBoxNColumns(values, false);
	}
	

	/**
	 * Mètodo encargado de visualizar el informe de Remisión de OTS
	 */
	public void imprimir() {
		// Printing needs the same checks as generating: a loaded gui.id, plus update permission or
		// responsibility for the OT type.
		if ( validarRemision( "imprimir" ) ) {
			JDProgreso barra = new JDProgreso(VentanaPrincipal.vtp);
			// The report is built on a separate thread while the progress dialog is shown; the
			// finally block closes the dialog even when loading the report throws.
			Thread thread = new Thread(new Runnable() {
				public void run() {
					try {
						barra.setTitle("GENERANDO REMISIÓN");					
						llamarInforme();
					} finally {
						barra.cerrar();
					}
				}
			});
			barra.mostrar(thread);
		}
	}
	
	/**
	 * Método encargado de validar los requerimientos
	 * @param accion String, acción a realizar en el mensaje cuando se valida el caso
	 * @return true si hay OT(s) seleccionada(s) y el usuario tiene permisos
	 */
	private boolean validarRemision( String accion ) {
		// Stays false unless gui.id is filled and at least one of the two access checks passes.
		boolean ok = false;
		try {
		//	Precondición: debe haber OT(s) seleccionada(s)
			if ( gui.id != null && gui.id.length() > 0 ) {
				// Access is granted if either check passes: update permission on this option for
				// the row's owner, or responsibility of the user for the selected OT type. The
				// second call can throw SQLException, which shows a database error and returns
				// false.
				if ( !VentanaPrincipal.permisos.validateUpdate( id, gui.owner ) && 
						!controlOT.dlloOT.esUsrResponsable( gui.jCBTipoOT.getSelectedItemHiddenData(0) ) ) {
					JOptionPane.showMessageDialog(gui, new StringBuffer("No tiene permisos para ").append(accion).append(" la remisión").toString(), "Requiere Autorización", JOptionPane.WARNING_MESSAGE);
				} else {
					ok = true;
				}
			} else {
				JOptionPane.showMessageDialog(gui, "Debe seleccionar la(s) OT(s).", gui.getTitle(), JOptionPane.WARNING_MESSAGE);
			}
			
		} catch (SQLException e) {
			//	Mostrar Mensaje Error con la Base de Datos
			JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
			e.printStackTrace();
		}
		return ok;
	}


	/**
	 * Método encargado de preparar la ruta y los parámetros y cargar el informe de remisión
	 */
	protected void llamarInforme() {
		CargaInformes carg = null;
		String ruta = "";
		String[][] parametros = null;
		Map mapParametros = new HashMap();

		//	Preparando map para el report1
		mapParametros.put("REMISION", gui.id);
		

		// Relative report path with backslash separators, passed unchanged to CargaInformes.
		ruta = "\\informes\\OTs\\" + "InfGenerarRemision";

		//	Cargar parametros básicos
		try {
			// If this query fails, the report is not shown. At least seven columns are expected
			// in row 0.
			parametros = controlOT.dlloOT.getParametrosBasicosInforme();
		} catch (SQLException e1) {
			e1.printStackTrace();
			return;
		}
		// getResource returns null when the image is not on the classpath, in which case this line
		// throws NullPointerException.
		mapParametros.put("rutaImagen", getClass().getResource("/co/com/belnobex/mineros/imagenes/logo-mineros-con-nit.jpg").toString());
		mapParametros.put("EMPRESA", parametros[0][0]);
		mapParametros.put("NIT", parametros[0][1]);
		mapParametros.put("DIRECCION", parametros[0][2]);
		mapParametros.put("TELEFONO", parametros[0][3]);
		mapParametros.put("FAX", parametros[0][4]);
		mapParametros.put("PAGINAWEB", parametros[0][5]);
		mapParametros.put("EMAIL", parametros[0][6]);

		
		
		// Nombre de las tablas pertenecientes a la base de datos
		mapParametros.put("bDRM", DesarrolloConsultas.tablas.get("GEPFDETREM"));
		// Physical table names come from DesarrolloConsultas.tablas by logical key, so the report
		// reads the same tables the application uses.
		mapParametros.put("bOTR", DesarrolloConsultas.tablas.get("GEPFORDENT"));
		mapParametros.put("bART", DesarrolloConsultas.tablas.get("INPFARTICU"));
		mapParametros.put("bTTO", DesarrolloConsultas.tablas.get("GEPFTRATOT"));
		mapParametros.put("bUMD", DesarrolloConsultas.tablas.get("GEPFUMEDID"));
		mapParametros.put("TIPOOT", gui.jCBTipoOT.getSelectedItem().toString() );
		mapParametros.put("USRREVISA", VentanaLogueo.usuario );

		// The report runs on conGui, the connection the table model also uses, and its viewer is
		// shown in the main window.
		carg = new CargaInformes(ruta, mapParametros, conGui, VentanaPrincipal.vtp, VentanaPrincipal.ntf);
		VentanaPrincipal.mostrar(false, carg.getVisorInformes());
		// The map is cleared only after CargaInformes has been built and its viewer shown.
		mapParametros.clear();
		
		log.error( new StringBuffer(String.valueOf(VentanaLogueo.usuario)).append(" - Se generó el informe de remisión satisfactoriamente").toString() );
	
	}

	/**
	 * Genera la remisión de las OT(s) seleccionadas en la tabla.
	 * @return 0 si la remisión se generó, 1 en otro caso
	 */
	public int insert(IntapTable table) {
		// Starts at 1 for failure and becomes 0 only when validation and the whole transaction
		// succeed.
		int i = 1;
		
		// Because of short-circuit evaluation, transaccion runs only after validarRemision passes,
		// so no rows are written without permission.
		if ( validarRemision( "generar" ) && transaccion( table ) ) {
			i = 0;
			//	inform that ok
			JOptionPane.showMessageDialog(gui, "La generación de la remisión concluyó satisfactoriamente", gui.getTitle(), JOptionPane.INFORMATION_MESSAGE);
		}
		if ( i == 0 ) {
			//	Hubo insercón exitosa entoces actualizamos
			//	para cargar los datos en la JTable Está muy de la mano con Select pero agregando el filtro adicional
			StringBuffer searchCriteria = new StringBuffer("");
			// gui.id now holds the new remission id set by transaccion, so the reload shows only
			// that remission; without select permission the table is left as it was.
			searchCriteria.append(new StringBuffer(" AND ERM.NUMEROREMISION = ").append(gui.id).toString());

			if ( VentanaPrincipal.permisos.validateSelect( id, VentanaLogueo.usuario ) ) {
				sql = new StringBuffer( String.valueOf( dlloConsRemision.getSQL_CONSULTA() ) ).append( searchCriteria.toString() ).toString();
				repaintTable( sql, table );
			} 
			//	Generar la remisión
			imprimir();
			// clearFields comes after imprimir because imprimir's validation reads gui.id and
			// gui.owner, which clearFields blanks.
			clearFields();
			
		}
		return i;
	}
	
	/**
	 * @return true si el encabezado y el detalle de la remisión se insertaron correctamente
	 */
	private boolean transaccion( IntapTable table ) {
		// The header and detail inserts share one transaction; any SQLException rolls it back and
		// the result is false.
		boolean ok = false;
		String idRemision = "";
		
		try {
			dlloConsRemision.ds.dbAS.beginTransaction();
			//	1.	Insertar Encabezado
			idRemision = dlloConsRemision.insertarEncazado( gui.jCBTipoOT.getSelectedItemHiddenData(0) );
			// Stored in gui.id so that insert can reload the table and imprimir can print this
			// remission.
			gui.id = idRemision;
			ok = true;
			log.error( new StringBuffer(String.valueOf(VentanaLogueo.usuario)).append(" - La inserción del encabezado de la remisión concluyó satisfactoriamente").toString() );
		
		} catch ( SQLException e ) {
			// gui.id is blanked on failure so that later validations refuse to print a remission
			// that was not created.
			gui.id = "";
			
			//	Clave duplicada
			if ( e.getErrorCode() == -803 ) {
				JOptionPane.showMessageDialog(gui, "Ya existe un(a) remisión para el código ingresado, por favor elija otro(a)", gui.getTitle(), JOptionPane.WARNING_MESSAGE);
				log.error( new StringBuffer(String.valueOf(VentanaLogueo.usuario)).append(" - El encabezado de la remisión tuvo conflicto de clave duplicada").toString() );

			} else {
				//	Mostrar Mensaje Error con la Base de Datos
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
			}
			//	2.	Efectuar el roll back
			try {
				dlloConsRemision.ds.dbAS.rollbackTransaction();
			} catch (SQLException e1) {
				e1.printStackTrace();
				log.error( "Problema efectuando el roll back", e1 );
			}
		}
		// Skipped entirely when the header failed, so ok stays false and only endTransaction runs.
		try {	
			if ( ok ) {
				//	2. Insertar el detalle	
				int[] filas = table.getSelectedRows();
				// For each selected row a detail record is inserted and that OT is updated through
				// editarOT; with no rows selected, only editarEncabezado runs.
				for ( int registro = 0; registro < filas.length; registro++ ) {
					// Row indices come from the table argument, but getDetalleRemision reads
					// gui.jTRemision, so both must refer to the same table for the detail to match
					// the chosen OT.
					dlloConsRemision.insertarDetalle( getDetalleRemision( idRemision, filas[registro] ) );
					dlloConsRemision.editarOT( table.getValueByColName( filas[registro], "NÚMERO OT" ).toString().trim() );
				}
				
				//	editar números de referencias a la remisión a las OTs
				dlloConsRemision.editarEncabezado( idRemision );
				
				log.error( new StringBuffer(String.valueOf(VentanaLogueo.usuario)).append(" - La inserción en el detalle remisión concluyó satisfactoriamente").toString() );
				ok = true;
			}
		} catch ( SQLException e ) {
			ok = false;
			gui.id = "";
			//	Clave duplicada
			if ( e.getErrorCode() == -803 ) {
				JOptionPane.showMessageDialog(gui, new StringBuffer("Ya existe un(a) registro en el detalle remisión con el código ingresado, por favor elija otro(a)").toString(), gui.getTitle(), JOptionPane.WARNING_MESSAGE);
				log.error( new StringBuffer(String.valueOf(VentanaLogueo.usuario)).append(" - La inserción en el detalle remisión tuvo conflicto de clave duplicada").toString() );
			} else {
				//	Mostrar Mensaje Error con la Base de Datos
				JOptionPane.showMessageDialog(gui, "Ha ocurrido un error con la Base de datos ", "Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
			}
			//	3.	Efectuar el roll back
			try {
				dlloConsRemision.ds.dbAS.rollbackTransaction();
			} catch (SQLException e1) {
				e1.printStackTrace();
				log.error( "Problema efectuando el roll back", e1 );
			}
		} finally {
			try {	
				// endTransaction runs on every path, after success or after a rollback; if it
				// fails, the whole operation is reported as failed and gui.id is cleared.
				dlloConsRemision.ds.dbAS.endTransaction();
			} catch (SQLException e) {
				ok = false;
				gui.id = "";
				log.error( "No puedo finalizar la tranascción exitosamente" );
				e.printStackTrace();
			}
		}
		return ok;
	}

	/**
	 * @param idRemision String, id de la remisión
	 * @param fila int, fila seleccionada
	 * @return detalleRemisionTO
	 */
	private DetalleRemisionTO getDetalleRemision( String idRemision, int fila ) {
		// Builds one detail record from row fila of gui.jTRemision: the remission id, OT number,
		// unit id, the requested quantity as the remitted articles, and the OT value.
		DetalleRemisionTO datosTO = new DetalleRemisionTO();
		datosTO.setIdnumeroremision( idRemision );
		datosTO.setIdot( gui.jTRemision.getValueByColName( fila, "NÚMERO OT" ).toString().trim() );
		datosTO.setIdunidadmedida( gui.jTRemision.getValueByColName( fila, "IDUNIDADMEDIDA" ).toString().trim() );
		datosTO.setArticulosremisionados( gui.jTRemision.getValueByColName( fila, "CANTIDAD REQUERIDA" ).toString().trim() );
		datosTO.setValorot( gui.jTRemision.getValueByColName( fila, "VALOR" ).toString().trim() );
		return datosTO;
	}

	/**
	 * Método encargado de mostrar la confirmación con las OT(s) a las que se generará la remisión
	 * @param table  IntapTable , tabla seleccionada
	 */
	public void confirmarRemision( IntapTable table ) {
		// Generation is allowed only while the state combo shows LIQ; upRow likewise enables
		// Guardar only for LIQ rows.
		if ( gui.jCBEstadoOT.getSelectedItem().equals("LIQ") ) {
			int[] filas = table.getSelectedRows();
			String Ots = "" ;

			// Builds the list shown in the dialog, one OT number per line; for example, selected
			// OTs 101 and 102 appear on two separate lines.
			for ( int i=0; i<filas.length; i++ ) {
				Ots = new StringBuffer(Ots).append( table.getValueByColName( filas[i], "NÚMERO OT" ).toString().trim() ).append("\n").toString();
			}
			String DIALOG_MESSAGE = new StringBuffer("¿Está seguro de generar remisión masiva? a las OT(s):\n").append(Ots).append("\n").
					append("Elija Si para generar remisión").append( "\nElija No para regresar y verificar las OT(s)").toString();

			//	Dialogo de confirmación de la remisión
			if ( JOptionPane.showConfirmDialog(gui, DIALOG_MESSAGE, "Generar remisión masiva", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION ) {
				insert( table );
			}
		} else {
			JOptionPane.showMessageDialog(gui, "La(s) OT(s) deben estar en estado LIQ para generar remisión.", "Información", JOptionPane.WARNING_MESSAGE);
		}
	}
	
}
