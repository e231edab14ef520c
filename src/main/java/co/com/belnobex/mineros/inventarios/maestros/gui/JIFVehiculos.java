/*
 * Vehicle master window: an uppercase code of up to ten characters and a vehicle-type reference
 * picked with an F4 search join the shared fields. They use the same rows as the vehicle-type
 * window: code, description and status first, then the four-column type panel, then notes, with
 * IDTIPOVEHICULO hidden from view.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFVehiculos;

import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import javax.swing.JButton;

/**
 * Interface gr\u00e1fica del m\u00f3dulo Veh\u00edculos.
 */
public class JIFVehiculos extends JIFMaestroBasico {

	//variable para controlar metodo cerrar
	public static int cont = 0;
	public IntapTextfield jTFCodigoVehiculo;
	//identificador del tipo de veh\u00edculo, su nombre y el bot\u00f3n que lo busca
	public IntapTextfield jTFTipoVehiculo;
	public IntapTextfield jTFNombreTipoVehiculo;
	public JButton jButtonTipoVehiculoF4;

	public JIFVehiculos(TableSorter sorter, ControlJIFVehiculos controlador) {
		super(controlador, "ControlJIFVehiculos");
		jTFCodigoVehiculo = campoTexto("C\u00f3digo Veh\u00edculo", 0, 10, true, true);
		jTFTipoVehiculo = campoTexto("Tipo Veh\u00edculo", 1, 10, false, true);
		jTFNombreTipoVehiculo = new IntapTextfield();
		// Both the code and the description column are CODTIPOVEHICULO, so after a pick the name
		// field shows that column's value while jTFTipoVehiculo gets the row's ID.
		jButtonTipoVehiculoF4 = botonBusqueda(controlador::sqlTiposVehiculo, "CODTIPOVEHICULO",
				"CODTIPOVEHICULO", "Tipos de Veh\u00edculo", jTFTipoVehiculo, jTFNombreTipoVehiculo);
		construir("Veh\u00edculos", sorter, new Object[][] {
				{"C\u00f3digo Veh\u00edculo", jTFCodigoVehiculo, 1},
				{"Descripci\u00f3n", jTFDescripcion, 2},
				{"Estado", jCBEstado, 1},
				{"Tipo Veh\u00edculo", campoConBusqueda(jTFTipoVehiculo, jButtonTipoVehiculoF4,
						jTFNombreTipoVehiculo), 4},
				{"Observaciones", jTFObservaciones, 4}}, "ID", "IDTIPOVEHICULO", "USRINGRESA");
		cont = 1;
	}

	protected void cerrada() {
		cont = 0;
	}
}
