/*
 * Vehicle-type master window: an uppercase code of up to five characters plus a cost-center
 * reference chosen with an F4 search. Code, description and status fill row one; the four-column
 * cost-center panel takes row two and notes row three. The IDCENTROCOSTOS column stays in the
 * table model but is not shown.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFTiposVehiculo;

import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import javax.swing.JButton;

/**
 * Interface gr\u00e1fica del m\u00f3dulo Tipos de Veh\u00edculo.
 */
public class JIFTiposVehiculo extends JIFMaestroBasico {

	//variable para controlar metodo cerrar
	public static int cont = 0;
	public IntapTextfield jTFCodigoTipoVehiculo;
	//identificador del centro de costos, su nombre y el bot\u00f3n que lo busca
	public IntapTextfield jTFCentroCostos;
	public IntapTextfield jTFNombreCentroCostos;
	public JButton jButtonCentroCostosF4;

	public JIFTiposVehiculo(TableSorter sorter, ControlJIFTiposVehiculo controlador) {
		super(controlador, "ControlJIFTiposVehiculo");
		jTFCodigoTipoVehiculo = campoTexto("C\u00f3digo Tipo Veh\u00edculo", 0, 5, true, true);
		jTFCentroCostos = campoTexto("Centro de Costos", 1, 10, false, true);
		jTFNombreCentroCostos = new IntapTextfield();
		// Each press asks controlador.sqlCentroCostos for the query. A pick puts the row's ID in
		// jTFCentroCostos and its DESCRIPCION in the name field, while the dialog's clear option
		// empties both.
		jButtonCentroCostosF4 = botonBusqueda(controlador::sqlCentroCostos, "CODCENCOSTOS", "DESCRIPCION",
				"Centros de Costos", jTFCentroCostos, jTFNombreCentroCostos);
		construir("Tipos de Veh\u00edculo", sorter, new Object[][] {
				{"C\u00f3digo Tipo Veh\u00edculo", jTFCodigoTipoVehiculo, 1},
				{"Descripci\u00f3n", jTFDescripcion, 2},
				{"Estado", jCBEstado, 1},
				{"Centro de Costos", campoConBusqueda(jTFCentroCostos, jButtonCentroCostosF4,
						jTFNombreCentroCostos), 4},
				{"Observaciones", jTFObservaciones, 4}}, "ID", "IDCENTROCOSTOS", "USRINGRESA");
		cont = 1;
	}

	protected void cerrada() {
		cont = 0;
	}
}
