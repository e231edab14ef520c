/*
 * Cause master window: a required numeric code of up to five digits and a required cause-type
 * combo are added to the shared fields. Code, type, description and status fill one four-column
 * row, with notes below, and static cont tracks whether the window is open.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFCausales;

import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

/**
 * Interface gr\u00e1fica del m\u00f3dulo Causales.
 */
public class JIFCausales extends JIFMaestroBasico {

	//variable para controlar metodo cerrar
	public static int cont = 0;
	public IntapTextfield jTFCodigoCausal;
	//tipos de causal (reintegro, baja, devoluci\u00f3n, ...)
	public IntapComboBox jCBTipoCausal;

	public JIFCausales(TableSorter sorter, ControlJIFCausales controlador) {
		super(controlador, "ControlJIFCausales");
		jTFCodigoCausal = campoTexto("C\u00f3digo Causal", 1, 5, true, true);
		jCBTipoCausal = new IntapComboBox(controlador.cargarCargos());
		jCBTipoCausal.setName("Tipo Causal");
		jCBTipoCausal.setRequerido(true);
		// Index -1 leaves the combo blank, so the user picks a type instead of it defaulting to
		// the first entry.
		jCBTipoCausal.setSelectedIndex(-1);
		construir("Causales", sorter, new Object[][] {
				{"C\u00f3digo Causal", jTFCodigoCausal, 1},
				{"Tipo Causal", jCBTipoCausal, 1},
				{"Descripci\u00f3n", jTFDescripcion, 1},
				{"Estado", jCBEstado, 1},
				{"Observaciones", jTFObservaciones, 4}}, "ID", "USRINGRESA");
		cont = 1;
	}

	protected void cerrada() {
		cont = 0;
	}
}
