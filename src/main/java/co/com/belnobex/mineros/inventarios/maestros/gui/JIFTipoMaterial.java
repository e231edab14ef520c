/*
 * Material-type master window: a required uppercase code of up to five characters joins the shared
 * code, description, status and notes layout, and static cont is 1 after construction and 0 once
 * cerrada runs on close.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFTipoMaterial;

import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

/**
 * Interface gr\u00e1fica del m\u00f3dulo Tipos de Material.
 */
public class JIFTipoMaterial extends JIFMaestroBasico {

	//variable para controlar metodo cerrar
	public static int cont = 0;
	public IntapTextfield jTFCodigoTipoMaterial;

	public JIFTipoMaterial(TableSorter sorter, ControlJIFTipoMaterial controlador) {
		super(controlador, "ControlJIFTipoMaterial");
		jTFCodigoTipoMaterial = campoTexto("C\u00f3digo Tipo Material", 0, 5, true, true);
		construir("Tipos de Material", sorter, "C\u00f3digo Tipo Material", jTFCodigoTipoMaterial);
		cont = 1;
	}

	protected void cerrada() {
		cont = 0;
	}
}
