/*
 * Drives the window that spreads an entered indirect-cost amount over the OTs of a type. It builds
 * the listing query, loads OTs into a shared table model and fills each row's VALOR OT by
 * liquidating that OT. It then splits the amount across rows by their share of the total and saves
 * a header plus rows in one transaction. The first construction (window counter zero) opens the
 * connection, builds the query and caches itself in VentanaPrincipal.cacheVentanas; later
 * constructions copy that instance's fields and only repaint the window. insert relies on values
 * the calculation leaves in the window: the formatted total in jLabelValorAjustar and
 * gui.idTipoOT.
 */
package co.com.belnobex.mineros.ordenestrabajo.transacciones.control;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.db.ControlOT;
import co.com.belnobex.mineros.db.descriptor.TipoAjusteDescriptor;
import co.com.belnobex.mineros.ordenestrabajo.finalizacion.LiquidarOTTO;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.AjusteCostosIndirectosOTTO;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.DlloConsAjusteCostosIndirectosOT;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.gui.JIFAjusteCostosIndirectosOT;
import co.com.belnobex.mineros.parametrizacion.DlloConsParametrizacion;
import co.com.belnobex.mineros.parametrizacion.ModulosParametroDescriptor;
import co.com.belnobex.mineros.parametrizacion.ParametroSistemaTO;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.otros.Mensajes;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConTexto;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.NumberFormat;
import java.util.Locale;
import java.util.Vector;

import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class ControlJIFAjusteCostosIndirectosOT implements DefaultControlForJIF {

	private String[][] parametros = null;
	private TableSorter sorter;
	private String currentDirectory = System.getProperty("user.dir");

	/**
	 * Table model behind the window's table; the sorter wraps it and is handed to the window, so
	 * every data change here goes through tm.modificarDatos followed by a fired event.
	 */
	private MyTableModelForVector tm;
	/**
	 * sql holds the base listing query; select rebuilds it and limpiarTable appends to it, so its
	 * current value decides what both load.
	 */
	private String sql, sql2;
	DlloConsAjusteCostosIndirectosOT dlloConsAjusteCostosIndirectosOT = null;
	JIFAjusteCostosIndirectosOT gui;
	public Connection conGui;

	/**
	 * Option id taken from VentanaPrincipal.opcionEjecutada[7]; every permission check in this
	 * class is made against it.
	 */
	private String id;
	private String[][] estados = null;
	static Logger log = Logger.getLogger(ControlJIFAjusteCostosIndirectosOT.class);

	public ControlOT controlOT = null;

	public ControlJIFAjusteCostosIndirectosOT() {
		VentanaPrincipal.mostrarUsrFecha();
		// Only the first instance builds connection, query and model; otherwise the state of the
		// cached instance is reused.
		if (JIFAjusteCostosIndirectosOT.cont == 0) {
			dlloConsAjusteCostosIndirectosOT = DlloConsAjusteCostosIndirectosOT
					.getInstance();
			id = VentanaPrincipal.opcionEjecutada[7];
			try {
				conGui = dlloConsAjusteCostosIndirectosOT.getDsppal().dbAS
						.openConGui();
			} catch (SQLException e) {
				e.printStackTrace();
			}
			controlOT = new ControlOT( conGui, dlloConsAjusteCostosIndirectosOT.ds);
			
			// Timestamp text for the first day of the closing month at midnight, with the month
			// padded to two digits, e.g. closing year Y and month 5 give Y-05-01-00.00.00.000000.
			String fecha =new StringBuffer(String.valueOf(getYearCierre())).append("-").append(OperacionesConTexto.llenarLaIzquierda(getMonthCierre(), "0", 2)).append("-01-00.00.00.000000").toString();
			// Row scope depends on permission: global select keeps the base query, owner-only
			// select adds a filter on OT.USRINGRESA for the logged user, and otherwise the OT.ID =
			// -10 condition is appended.
			if (VentanaPrincipal.permisos.validateSelectGlobal(id,
					VentanaLogueo.usuario)) {
				sql = dlloConsAjusteCostosIndirectosOT.getSQL_CONSULTA_AjusteCostosIndirectosOT(fecha);

			}
			else if (VentanaPrincipal.permisos.validateSelectOwner(id,
					VentanaLogueo.usuario)) {
				sql = new StringBuffer(
						String.valueOf(dlloConsAjusteCostosIndirectosOT
								.getSQL_CONSULTA_AjusteCostosIndirectosOT(fecha)))
						.append(" AND OT.USRINGRESA = '").append(
								VentanaLogueo.usuario).append("'").toString();
			} else {
				sql = new StringBuffer(String.valueOf(dlloConsAjusteCostosIndirectosOT
						.getSQL_CONSULTA_AjusteCostosIndirectosOT(fecha))).append(" AND OT.ID = -10").toString();
			}
			try {
				// Column headers come from the query itself, so the names read later (NUMERO OT,
				// %, VALOR OT, VALOR AJUSTAR, NUEVO VALOR OT and others) must be in its select
				// list.
				tm = new MyTableModelForVector(
						dlloConsAjusteCostosIndirectosOT.ds.encabezadosQuery(sql));
				tm.setCellEditable(0, 20);
				sorter = new TableSorter(tm);
			} catch (SQLException e1) {
				e1.printStackTrace();
			}

			// Registers this instance so a later construction, while the window counter is
			// non-zero, can copy its fields.
			VentanaPrincipal.cacheVentanas.put(getClass().getName(), this);
		} else {
			// Fields are copied one by one; any field not assigned here keeps its initial value in
			// the new instance.
			ControlJIFAjusteCostosIndirectosOT ctrl = (ControlJIFAjusteCostosIndirectosOT) VentanaPrincipal.cacheVentanas
					.get(getClass().getName());
			if (ctrl != null) {

				this.dlloConsAjusteCostosIndirectosOT = ctrl.dlloConsAjusteCostosIndirectosOT;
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
		// Creates and shows the window on first use, otherwise repaints the existing one.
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
	};

	public void pintaVentana() {
		if (JIFAjusteCostosIndirectosOT.cont == 0) {
			gui = new JIFAjusteCostosIndirectosOT(sorter,
					this);

			VentanaPrincipal.mostrar(false, gui);

		} else {
			gui.rePintar();
		}
	}

	/**
	 * Resets inputs, owner, id and result labels, then empties the table through limpiarTable;
	 * gui.id ends as the empty string, which is what delete passes on if called next.
	 */
	public void clearFields() {
		gui.id = null;
		gui.jTFValorDelAjuste.setText("");
		gui.jCBIdtipoot.setSelectedIndex(0);
		gui.jDCFecha.setDate(null);
		gui.jCBAumentoDisminucion.setSelectedIndex(0);
		gui.owner = "";
		gui.id = "";
		gui.jTFValorDelAjuste.requestFocus();
		gui.jCBAumentoDisminucion.setEnabled(true);
		gui.jLabelObservaciones.setText("");
		gui.jLabelTotalValorOT.setText("");
		gui.jLabelTotalPorcenteje.setText("");
		gui.jLabelValorAjustar.setText("");
		limpiarTable(gui.jTAjusteCostosIndirectos);
	}

	public String getId() {
		return null;
	}

	/**
	 * Runs the given query, replaces the model rows with the result and fires an insert event for
	 * row 0 so the view refreshes before the repaint.
	 */
	public void repaintTable(String ConsultaSql, JTable table) {

		Vector v = dlloConsAjusteCostosIndirectosOT.vectorConsulta(ConsultaSql);
		tm.modificarDatos(v);

		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/**
	 * Refreshes the view after values were written directly into cells, without running a query.
	 */
	public void repaintTable(IntapTable table) {

		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/**
	 * Empties the table by reloading the current sql with an extra TOT.ID = -10 condition, keeping
	 * the model's columns.
	 */
	public void limpiarTable(IntapTable table) {
	
		Vector v = dlloConsAjusteCostosIndirectosOT.vectorConsulta(new StringBuffer(String.valueOf(sql)).append(" AND TOT.ID = -10 ").toString());
		tm.modificarDatos(v);
		tm.fireTableRowsInserted(0, 0);
		table.repaint();
	}

	/**
	 * Stores the creator (USRINGRESA) of the selected row as gui.owner for delete's ownership
	 * check; with no selection or an out-of-range index the owner is left unchanged.
	 */
	public void upRow(IntapTable table) {

		int fila = table.getSelectedRow();
		if ((fila < 0) || (fila >= table.getRowCount())) {
			return;
		}

		gui.owner = (table.getValueByColName(fila, "USRINGRESA")
				.toString()).trim();

	}

	public void restoreFields(boolean option) {

		gui.jTFValorDelAjuste.setEditable(option);
		gui.jCBIdtipoot.setEnabled(option);	
		gui.jCBAumentoDisminucion.setEnabled(option);
		gui.jCBAumentoDisminucion.setEnabled( ! option);
	}

	public void previousPage() {

	}

	public void nextPage() {
	}

	/**
	 * Método que se encarga de editar los ajustes respectivos de las ot's
	 * de la tabla; solo se ajustan las que tienen porcentaje mayor a cero
	 */
	public void editarAjustes(IntapTable jtable) throws SQLException {
		
		// One transfer object is reused for the header and every row; each row overwrites the row
		// fields before editar is called.
		String tipoAjuste = gui.jCBAumentoDisminucion.getSelectedItem().toString();
		AjusteCostosIndirectosOTTO datosTO = new AjusteCostosIndirectosOTTO();
		datosTO.setTipoAjuste(tipoAjuste);
		// The base value is read back from the label written by format; dropping the grouping dots
		// turns 1.234.567,5 into 1234567,5, so the decimal comma remains.
		datosTO.setValorBaseAjuste(OperacionesConTexto.cambiarCaracterDePalabra(gui.jLabelValorAjustar.getText(), ".", ""));
		datosTO.setIdtipoot(gui.idTipoOT);
		// The header is saved first and the number it returns is stored, so every row saved next
		// carries it.
		datosTO.setNumeroAjuste(dlloConsAjusteCostosIndirectosOT.editarEncabezado(datosTO));
		
		for (int i = 0; i < jtable.getRowCount(); i++) {
			datosTO.setOt(jtable.getValueByColName(i, "NUMERO OT").toString().trim());
			datosTO.setPorcAjuste(jtable.getValueByColName(i, "%").toString().trim());
			datosTO.setValorAjuste(jtable.getValueByColName(i, "VALOR AJUSTAR").toString().trim());
			datosTO.setValorNuevaOT(jtable.getValueByColName(i, "NUEVO VALOR OT").toString().trim());
			datosTO.setReproceso(jtable.getValueByColName(i, "REPROCESO").toString().trim());
			datosTO.setCantidad(jtable.getValueByColName(i, "CANTIDAD").toString().trim());
			datosTO.setCostoBaseOT(jtable.getValueByColName(i, "VALOR OT").toString().trim());	
			
			// Parses the % cell written by the calculation; a non-numeric cell makes parseDouble
			// throw NumberFormatException, which insert's SQLException handler does not catch.
			if( Double.parseDouble(datosTO.getPorcAjuste()) > 0 ) {			
				dlloConsAjusteCostosIndirectosOT.editar(datosTO);
				// Both outcomes are logged at error level together with the logged user.
				log.error( VentanaLogueo.usuario + " - " +  "El ajuste de la OT " + datosTO.getOt() + " concluyó satisfactoriamente" );
			}	 else {
				log.error(VentanaLogueo.usuario + " - " +  "No se ajusto la OT " + datosTO.getOt() + ", ya que el porcentaje es negativo o igual a cero");
			}
	
		}
	}
	
	/**
	 * Funcion que se encarga de insertar los ajustes de la tabla
	 * dentro de una transacción
	 * @param jTAusteCostosIndirectos
	 * @return 0 si se insertó correctamente, 1 si hubo error
	 */
	public int insert(IntapTable jTAusteCostosIndirectos) {
		// Result code: stays 0 unless a SQLException sets it to 1.
		int i = 0;

		try {
			// Saving is allowed with insert permission on the option or when the user is
			// responsible for the OT type kept by the calculation.
			if (VentanaPrincipal.permisos.validateInsert(id) || controlOT.dlloOT.esUsrResponsable (gui.idTipoOT)) {

					// Header and all rows are written between beginTransaction and endTransaction,
					// so a SQL failure on any row reaches the rollback below.
					dlloConsAjusteCostosIndirectosOT.ds.dbAS.beginTransaction();
					editarAjustes(jTAusteCostosIndirectos);
					gui.jLabelObservaciones.setText("");
			} else {
				JOptionPane
						.showMessageDialog(
								gui,
								"No tiene permisos para insertar este registro",
								"Requiere Autorización",
								JOptionPane.WARNING_MESSAGE);
			}
		} catch (SQLException e) {

			try {
				dlloConsAjusteCostosIndirectosOT.ds.dbAS.rollbackTransaction();
			} catch (SQLException e1) {
				e1.printStackTrace();
				log.error("Problema efectuando el roll back", e1);
			}

			// Error code -803 gets the already-exists message, any other SQL error the generic
			// database message; both return 1.
			if (e.getErrorCode() == - 803) {
				JOptionPane
						.showMessageDialog(gui,
								"Ya existe un(a) para el código ingresado, por favor elija otro(a)");
				i = 1;
			} else {
				JOptionPane.showMessageDialog(gui,
						"Ha ocurrido un error con la Base de datos ",
						"Error con la Base de Datos", JOptionPane.ERROR_MESSAGE);
				e.printStackTrace();
				i = 1;
			}
		} finally {
			// endTransaction runs on every path, also after a rollback or a permission refusal.
			try {
				dlloConsAjusteCostosIndirectosOT.ds.dbAS.endTransaction();
			} catch (SQLException e) {
				log.error("No puedo finalizar la tranascción exitosamente");
				e.printStackTrace();
			}

		}

		// On success, and also after a permission refusal since i is still 0, the form and table
		// are cleared.
		if (i == 0) {
			
			nuevo();		  
			limpiarTable(jTAusteCostosIndirectos);
		}
		return i;
	}

	/**
	 * Filters: the OT type combo adds TOT.ID equal to its hidden id unless '*' is chosen, and a
	 * chosen date adds an equality on the day of OT.FECINGRESA.
	 */
	public void select(IntapTable jTAjusteCostosIndirectos) {

		StringBuffer searchCriteria = new StringBuffer("");

		searchCriteria.append((!(gui.jCBIdtipoot.getSelectedItem().toString())
				.equalsIgnoreCase("*") ? 
					new StringBuffer(" AND TOT.ID = ")
						.append(gui.jCBIdtipoot.getSelectedItemHiddenData(0).toString().toUpperCase())
						.append("").toString() : ""));
		
		searchCriteria.append((!gui.jDCFecha.isEmpty() ? 	new StringBuffer(" AND DATE(OT.FECINGRESA) = '").append(
				gui.jDCFecha.getDateyyyymmddFormatDate()).append("'  ").toString()
				: " ")
				);
		
		// Rebuilding sql from the closing date replaces any scope condition the constructor or an
		// earlier call appended.
		String fecha =new StringBuffer(String.valueOf(getYearCierre())).append("-").append(OperacionesConTexto.llenarLaIzquierda(getMonthCierre(), "0", 2)).append("-01-00.00.00.000000").toString();
		
		sql = dlloConsAjusteCostosIndirectosOT.getSQL_CONSULTA_AjusteCostosIndirectosOT(fecha);	

		// The filter text is not stored in sql, so limpiarTable later starts from the unfiltered
		// base query.
		if (VentanaPrincipal.permisos.validateSelect(id,
				VentanaLogueo.usuario)) {
			repaintTable(
					new StringBuffer(String.valueOf(sql)).append(
							searchCriteria.length() > 0 ? searchCriteria
									.toString() : "").toString(),
					jTAjusteCostosIndirectos);
		} else {
			// Without permission the OT.ID = -10 condition is stored into sql itself before
			// loading, then a warning is shown.
			sql = new StringBuffer(String.valueOf(sql)).append(" AND OT.ID = -10").toString();
			repaintTable(sql,
					jTAjusteCostosIndirectos);
			JOptionPane
					.showMessageDialog(
							gui,
							"No tiene permisos para consultar estos registros",
							"Requiere Autorización",
							JOptionPane.WARNING_MESSAGE);
		}
		
		// Runs after every load so VALOR OT is filled from liquidation before any percentage is
		// calculated.
		calcularValorOT(jTAjusteCostosIndirectos);

	}

	/**
	 * Needs delete permission for gui.owner, which upRow sets; on success the form is cleared and
	 * the listing reloaded with the current filters.
	 */
	public void delete(IntapTable jTSeccionesPorTipoDeOT) {
		if (VentanaPrincipal.permisos.validateDelete(id, gui.owner)) {
			try {
				dlloConsAjusteCostosIndirectosOT.eliminar(gui.id);
				nuevo();
				select(jTSeccionesPorTipoDeOT);
			} catch (SQLException e) {
				// Error code -532 gets the related-data warning; every SQL error is printed.
				if (e.getErrorCode() == -532) {
					JOptionPane
							.showMessageDialog(
									gui,
									"No puede borrar este {} porque esta relacionado a un {}\n"
											+ "Borre primero la relación antes de continuar",
									"Datos Relacionados",
									JOptionPane.WARNING_MESSAGE);

				}
				e.printStackTrace();
			}

		} else {
			JOptionPane.showMessageDialog(gui,
					"No tiene permisos para eliminar este registro",
					"Requiere Autorización", JOptionPane.WARNING_MESSAGE);
		}
	}

	public void upRow(JTable table) {
	};

	public void informOperationToAdmin(String msg) {
	};

	public ComboModelForComboBoxNColumns cargarEstados() {

		return new ComboModelForComboBoxNColumns(dlloConsAjusteCostosIndirectosOT.ds
				.getParametrosEstado());
	}
	
	/**
	 * Loads the OT type combo from a query on conGui; on a SQL error the user is warned and null
	 * is returned.
	 */
	public ComboModelForComboBoxNColumns cargarIdtipoot() {
		String sql = dlloConsAjusteCostosIndirectosOT.getParametrosIdtipoot();
		ComboModelForComboBoxNColumns combox = null;
		try {
			combox = new ComboModelForComboBoxNColumns(sql, conGui,
					true, true);
		} catch (SQLException e) {
			Mensajes.problemasConReplica(gui,
					"No se cargaron las varables\n"
							+ "debido a un error con la conexión a la base de datos");
			e.printStackTrace();
		}

		return combox;
	}
	
	
	/**
	 * Built from TipoAjusteDescriptor's fixed array; the selected text becomes the tipoAjuste
	 * saved by editarAjustes.
	 */
	public ComboModelForComboBoxNColumns cargarTipoAjustes() {
		return new ComboModelForComboBoxNColumns(
				TipoAjusteDescriptor.to2DArray(),true);
	}
	
	/**
	 * Método que llama al método que liquida una Orden de Trabajo
	 * para obtener el valor de cada OT de la tabla
	 * @param jtable
	 */
	public void calcularValorOT(IntapTable jtable) {
		String idOT;	
		for (int i = 0; i < jtable.getRowCount(); i++) {			
			idOT = jtable.getValueByColName(i, "NUMERO OT").toString().trim();
			// Sin OT la consulta deja una fila en blanco (matrizConsulta): no hay nada que liquidar
			if (idOT.length() == 0) {
				continue;
			}
			LiquidarOTTO datos = controlOT.beanLiquidarTO(idOT);
			// Sin datos de liquidación (el error ya se mostró) no se calculan las demás filas
			if (datos == null)
				break;
			// Overwrites VALOR OT with the liquidated value; rows after a break keep the value the
			// query loaded.
			jtable.setValueByColName(new Double( datos.getValorot() ), i ,"VALOR OT");			
		}
		repaintTable(jtable);
	}

	
	/**
	 * Método que se encarga de calcular el porcetaje de
	 * cada una de las ot, dividiendo su valor por el valor total
	 * de las ot y multiplicando por 100; la diferencia de redondeo se
	 * suma a la última fila. Luego se obtiene el valor a ajustar y el nuevo valor ot
	 * @param jtable
	 * @param valorAjuste
	 */
	public void calcularPorc_NuevoValorOT_ValAjustar(IntapTable jtable, double valorAjuste) {

		// Needs at least one row, since the rounding step writes to row getRowCount() - 1; if
		// every VALOR OT is zero, 0 / 0 makes each percentage NaN.
		double sumaValorOT = 0;
		double sumaPorcentaje = 0;
		double sumaValorAjustar = 0;
		double porcentaje = 0;
		double valorAjustar = 0;
		double nuevoValorOT = 0;
		
		for (int i = 0; i < jtable.getRowCount(); i++) {
			sumaValorOT += Double.parseDouble((jtable.getValueByColName(i,"VALOR OT").toString().trim()));	
		}
		
		// Example: VALOR OT 100 and 200 sum to 300, giving 33.33... and 66.66... percent.
		for (int i = 0; i < jtable.getRowCount(); i++) {
			porcentaje = (Double.parseDouble((jtable.getValueByColName(i,"VALOR OT").toString().trim())) / sumaValorOT) * 100;
			jtable.setValueByColName(new Double( porcentaje ), i ,"%");
		}
		
		// Re-reads the % cells as stored and adds 100 minus their sum to the last row, so the
		// column totals 100 in double arithmetic.
		double sumaTempo = 0;
		for (int i = 0; i < jtable.getRowCount(); i++) {
			sumaTempo += Double.parseDouble((jtable.getValueByColName(i, "%").toString().trim()));
		}
		sumaTempo = 100 - sumaTempo;
		jtable.setValueByColName(new Double( Double.parseDouble((jtable.getValueByColName(jtable.getRowCount() - 1, "%").toString().trim())) + sumaTempo ), jtable.getRowCount() - 1 ,"%");
		
		for (int i = 0; i < jtable.getRowCount(); i++) {			
			// Each row's share of the entered amount: with valorAjuste 600 the rows above get 200
			// and 400.
			valorAjustar = Double.parseDouble((jtable.getValueByColName(i,"%").toString().trim())) * valorAjuste / 100;
			jtable.setValueByColName(new Double( valorAjustar ), i ,"VALOR AJUSTAR");
		}
		
		// New value is VALOR OT plus its share: 300 and 600 in the example.
		for (int i = 0; i < jtable.getRowCount(); i++) {			
			nuevoValorOT = Double.parseDouble((jtable.getValueByColName(i,"VALOR OT").toString().trim())) + Double.parseDouble(jtable.getValueByColName(i, "VALOR AJUSTAR").toString().trim());
			jtable.setValueByColName(new Double( nuevoValorOT ), i ,"NUEVO VALOR OT");
		}
		
		for (int i = 0; i < jtable.getRowCount(); i++) {
			sumaPorcentaje += Double.parseDouble(jtable.getValueByColName(i, "%").toString().trim());
			sumaValorAjustar += Double.parseDouble(jtable.getValueByColName(i, "VALOR AJUSTAR").toString().trim());
		}

		// Totals are shown formatted; editarAjustes later reads the adjustment total back from
		// jLabelValorAjustar.
		gui.jLabelTotalValorOT.setText(format(sumaValorOT));
		gui.jLabelTotalPorcenteje.setText(String.valueOf(format(sumaPorcentaje)));  
		gui.jLabelValorAjustar.setText(String.valueOf(format(sumaValorAjustar)));

		gui.jLabelObservaciones.setText("CALCULO PARCIAL");
		// Keeps the type the calculation used; editarAjustes and insert's permission check read it
		// from gui.idTipoOT.
		gui.idTipoOT = gui.jCBIdtipoot.getSelectedItemHiddenData(0);
	}
	

	
	/**
	 * Método que redondea e formatea los valores.
	 * @param numero
	 * @return String
	 */
	public String format(double numero) {
		//Creando numero formateador 
        Double amount = new Double( numero);
        //Dando la localidad con la que se formatea el numero 
        NumberFormat numberFormatter;
        String amountOut;
        // es-AR groups with '.' and separates decimals with ',', with at most three fraction
        // digits by default, so 1234567.891 becomes 1.234.567,891.
        numberFormatter = NumberFormat.getNumberInstance(new Locale ("es","AR"));
        //formato
        amountOut = numberFormatter.format(amount);
		return amountOut;
	}
	
	/**
	 * Closing year from the INVENT_ANOCERRADO system parameter; null when the parameter is missing
	 * or the read fails.
	 */
	public String getYearCierre() {
		ParametroSistemaTO psTO = null;
		String yearCierre = null;
		try {
			psTO = DlloConsParametrizacion.getInstance().getParametroSistema(
					ModulosParametroDescriptor.INVENT_ANOCERRADO[1]);
			if (psTO != null ) {
				yearCierre = psTO.getAnoCerrado();
			}
			
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return yearCierre;
	}
	
	/**
	 * Closing month read the same way from INVENT_MESCERRADO; callers pad it to two digits.
	 */
	public String getMonthCierre() {
		ParametroSistemaTO psTO = null;
		String monthCierre = null;
		try {
			psTO = DlloConsParametrizacion.getInstance().getParametroSistema(
					ModulosParametroDescriptor.INVENT_MESCERRADO[1]);
			if (psTO != null ) {
				monthCierre = psTO.getMesCerrado();
			}
			
		} catch (SQLException e) {
			e.printStackTrace();
		}

		return monthCierre;
	}
	

}
