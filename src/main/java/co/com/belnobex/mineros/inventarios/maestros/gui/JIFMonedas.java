/*
 * Currency master window: a three-character uppercase code, a symbol and a country reference
 * chosen with an F4 button are added to the shared fields. Row one holds code, description (two
 * columns) and symbol. The three-column country panel does not fit after them, so it starts row
 * two next to status, and notes take row three.
 */
package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFMonedas;

import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import javax.swing.JButton;

/**
 * Interface gr\u00e1fica del m\u00f3dulo Monedas.
 */
public class JIFMonedas extends JIFMaestroBasico {

	//variable para controlar metodo cerrar
	public static int cont = 0;
	public IntapTextfield jTFCodigoMoneda;
	public IntapTextfield jTFSimbolo;
	//identificador del pa\u00eds, su nombre y el bot\u00f3n que lo busca
	public IntapTextfield jTFPais;
	public IntapTextfield jTFNombrePais;
	public JButton jButtonPaisF4;

	public JIFMonedas(TableSorter sorter, final ControlJIFMonedas controlador) {
		super(controlador, "ControlJIFMonedas");
		jTFCodigoMoneda = campoTexto("C\u00f3digo Moneda", 0, 3, true, true);
		jTFSimbolo = campoTexto("S\u00edmbolo", 3, 5, false, true);
		jTFPais = campoTexto("Pa\u00eds", 1, 10, false, true);
		jTFNombrePais = new IntapTextfield();
		// The query is fetched from controlador.sqlPaises on each press. The chosen row's ID goes
		// to jTFPais and its PAIS value to the read-only name field.
		jButtonPaisF4 = botonBusqueda(controlador::sqlPaises, "CODPAIS", "PAIS", "Pa\u00edses", jTFPais,
				jTFNombrePais);
		construir("Monedas", sorter, new Object[][] {
				{"C\u00f3digo Moneda", jTFCodigoMoneda, 1},
				{"Descripci\u00f3n", jTFDescripcion, 2},
				{"S\u00edmbolo", jTFSimbolo, 1},
				{"Pa\u00eds", campoConBusqueda(jTFPais, jButtonPaisF4, jTFNombrePais), 3},
				{"Estado", jCBEstado, 1},
				{"Observaciones", jTFObservaciones, 4}}, "ID", "IDPAIS", "USRINGRESA");
		cont = 1;
	}

	protected void cerrada() {
		cont = 0;
	}
}
