/*
 * Incoterm obligation master window: a required numeric code of up to three digits, not
 * uppercased, goes into the shared layout. Code, description and status sit on row one and notes
 * on row two; static cont marks the window open or closed.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFObligacionesInconterms;

import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

/**
 * Interface gr\u00e1fica del m\u00f3dulo Obligaciones de los Incoterms.
 */
public class JIFObligacionesInconterms extends JIFMaestroBasico {

	//variable para controlar metodo cerrar
	public static int cont = 0;
	public IntapTextfield jTFCodigoObligacion;

	public JIFObligacionesInconterms(TableSorter sorter, ControlJIFObligacionesInconterms controlador) {
		super(controlador, "ControlJIFObligacionesInconterms");
		jTFCodigoObligacion = campoTexto("C\u00f3digo Obligaci\u00f3n", 1, 3, false, true);
		construir("Obligaciones Incoterms", sorter, "C\u00f3digo Obligaci\u00f3n", jTFCodigoObligacion);
		cont = 1;
	}

	protected void cerrada() {
		cont = 0;
	}
}
