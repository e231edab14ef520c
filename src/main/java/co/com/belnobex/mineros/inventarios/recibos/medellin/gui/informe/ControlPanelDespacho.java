/*
 * Prepares a sortable table of shipment records. The constructor fills the column headers, the
 * editable-column list and the query text, and armarSorterTable builds the model, loads the rows
 * and wraps the model in a sorter. asignarValoresTabla needs the model that armarSorterTable
 * creates, so it must be called after it.
 */
package co.com.belnobex.mineros.inventarios.recibos.medellin.gui.informe;

import co.com.belnobex.mineros.db.DesarrolloConsultas;
import co.com.belnobex.mineros.inventarios.recibos.medellin.DlloConsRecibmed;
import co.com.belnobex.mineros.presupuestos.TmEditable;

import com.intap.intap.gui.tables.TableSorter;

import java.util.Vector;

public class ControlPanelDespacho {

	TableSorter sorter;
	TmEditable tm;
	private Vector colEditables = new Vector();
	DlloConsRecibmed dlloConsReibmed;
	Vector nombreColumnas = new Vector();
	StringBuffer sql;

	public ControlPanelDespacho(DlloConsRecibmed dlloConsRecibmed) {
		this.dlloConsReibmed = dlloConsRecibmed;
		setNombreColumnas();
		setColEditables();
		setSql();
	}

	/**
	 * The table name is prefixed with the value the tablas map holds for INPFDSMDEN, and rows come
	 * newest shipment date first.
	 */
	private void setSql() {
		sql = new StringBuffer("select \n");
		sql.append("NUMDESPACHO \n");
		sql.append(", EMPRTRANS\n");
		sql.append(",TRNSPTDOR\n");
		sql.append(", TIPOENVIO\n");
		sql.append(", PLACA\n");
		sql.append(", OBSERVACIONES\n");
		sql.append(", ESTADO\n");
		sql.append(", FECDESPACHO\n");
		sql.append(", HORADESPACHO\n");
		sql.append(", USRDESPACHO\n");
		sql.append("from "
				+ DesarrolloConsultas.tablas.get("INPFDSMDEN") + ".INPFDSMDEN \n");
		sql.append("ORDER BY FECDESPACHO DESC\n");
		
	}

	private void setNombreColumnas() {

		// There are eleven headers for ten selected fields, because the leading selection column
		// has no counterpart in the query.
		nombreColumnas.add("Seleccionar");
		nombreColumnas.add("Número Despacho");
		nombreColumnas.add("Empresa Transportadora");
		nombreColumnas.add("Transportador");
		nombreColumnas.add("Tipo Envio");
		nombreColumnas.add("Placa");
		nombreColumnas.add("Observaciones");
		nombreColumnas.add("Estado");
		nombreColumnas.add("Fecha Despacho");
		nombreColumnas.add("Hora Despacho");
		nombreColumnas.add("Usuario Despacho");

	}

	private void setColEditables() {
		colEditables.add("0");

	}

	public TableSorter armarSorterTable() {
		tm = new TmEditable(nombreColumnas);
		// The model receives this new, empty vector rather than the field that holds column 0.
		Vector colEditables = new Vector();
		tm.setColEditables(colEditables);

		asignarValoresTabla(sql.toString());

		this.sorter = new TableSorter(tm);

		return sorter;
	}

	public void asignarValoresTabla(String sql) {
		tm.modificarDatos(dlloConsReibmed.vectorConsultaInforme(sql));
	}

}
