/*
 * Bank master window: a required uppercase code of up to ten characters joins the shared layout of
 * JIFMaestroBasico, and static cont is 1 while the window is open and 0 after cerrada runs.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFBancos;

import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

/**
 * Interface gr\u00e1fica del m\u00f3dulo Bancos.
 */
public class JIFBancos extends JIFMaestroBasico {

	//variable para controlar metodo cerrar
	public static int cont = 0;
	public IntapTextfield jTFCodigoBanco;

	public JIFBancos(TableSorter sorter, ControlJIFBancos controlador) {
		// Closing the window removes this key from VentanaPrincipal.cacheVentanas.
		super(controlador, ControlJIFBancos.class.getName());
		jTFCodigoBanco = campoTexto("C\u00f3digo Banco", 0, 10, true, true);
		construir("Bancos", sorter, "C\u00f3digo Banco", jTFCodigoBanco);
		cont = 1;
	}

	public IntapTable getJTBancos() {
		return jTMaestro;
	}

	protected void cerrada() {
		cont = 0;
	}
}
