package co.com.belnobex.mineros.inventarios.maestros.gui;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textarea.IntapTextArea;

import javax.swing.JCheckBox;
import javax.swing.JLabel;

/**
 * Internal frame for item master data. The components are created lazily by
 * their getters: labels, text fields, check boxes and text areas for the
 * purchasing, stock and description fields.
 */
public class JIFArticulo extends IntapJIFrame {

	private JLabel jLabelPuntoPedido = null;
	private JLabel jLabelStockSeguridad = null;
	private JLabel jLabelPedidoMaximo = null;
	private JLabel jLabelPedidoMinimo = null;
	private JLabel jLabelPedirMultiplos = null;
	private JLabel jLabelCantidadReserva = null;
	private JLabel jLabelPerteneceaM = null;
	private JLabel jLabelNorma = null;
	private JLabel jLabelModelo = null;
	private JLabel jLabelCatalogo = null;
	private JLabel jLabelNumeroPartes = null;
	private JLabel jLabelRastreabilidad = null;
	private JLabel jLabelControlCalidadBagre = null;
	private JLabel jLabelControlCalidadMedellin = null;
	private JLabel jLabelDescripcionAdicionalIngles = null;
	private JLabel jLabelDescripcionAdicionalEspanol = null;
	/**
	 * These fields are public while their getters are private. Code outside the class reads them
	 * directly, and each is null until its getter has run once. If another value is assigned
	 * before the getter runs, the getter returns that object as it is and never applies the size,
	 * length or case settings below.
	 */
	public IntapTextfield jTFPuntoPedido = null;
	public IntapTextfield jTFStockSeguridad = null;
	public IntapTextfield jTFPedidoMaximo = null;
	public IntapTextfield jTFPedidoMinimo = null;
	public IntapTextfield jTFPedirMultiplos = null;
	public IntapTextfield jTFCantidadReserva = null;
	public JCheckBox jCHBPerteneceaM = null;
	public IntapTextfield jTFNorma = null;
	public IntapTextfield jTFModelo = null;
	public IntapTextfield jTFCatalogo = null;
	public IntapTextfield jTFNumeroPartes = null;
	public JCheckBox jCHBRastreabilidad = null;
	public JCheckBox jCHBControlCalidadBagre = null;
	public JCheckBox jCHBControlCalidadMedellin = null;
	public IntapTextArea jTFDescripcionAdicionalIngles = null;
	public IntapTextArea jTFDescripcionAdicionalEspanol = null;

	private JLabel getJLabelPuntoPedido() {
		if (jLabelPuntoPedido == null) {
			jLabelPuntoPedido = new JLabel();
			jLabelPuntoPedido.setText("Punto Pedido");
			jLabelPuntoPedido.setMinimumSize(new java.awt.Dimension(130,20));
			jLabelPuntoPedido.setMaximumSize(new java.awt.Dimension(130,20));
			jLabelPuntoPedido.setPreferredSize(new java.awt.Dimension(130,20));
			jLabelPuntoPedido.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelPuntoPedido;
	}

	/**
	 * This getter creates the field on its first call and returns the same instance on every later
	 * call, so the settings below are applied only once. The other getters in this class follow
	 * the same pattern.
	 */
	private IntapTextfield getJTFPuntoPedido() {
		if (jTFPuntoPedido == null) {
			jTFPuntoPedido = new IntapTextfield();
			// Minimum, maximum and preferred sizes are all 130x20. This pins the width, so any
			// layout that honors these hints neither stretches nor shrinks the field. Each field
			// matches its 130-wide label in the same column.
			jTFPuntoPedido.setMaximumSize(new java.awt.Dimension(130,20));
			jTFPuntoPedido.setMinimumSize(new java.awt.Dimension(130,20));
			jTFPuntoPedido.setPreferredSize(new java.awt.Dimension(130,20));
			jTFPuntoPedido.setRequerido(false);
			// Tipo 1 and length 5 are shared by Punto Pedido, Stock Seguridad, Pedido Máximo and
			// Pedido Mínimo. Pedir Multiplos uses length 3 and Cantidad Reserva uses length 8; the
			// rest of their setup is the same. Keep tipo in step across this group when changing
			// any one of them.
			jTFPuntoPedido.setTipo(1);
			jTFPuntoPedido.setLongitud(5);
			// Mayúscula is set to true even on this tipo 1 field, just as on every text field in
			// this class.
			jTFPuntoPedido.setMayuscula(true);
			// The component name is set separately from the label text, and the two strings are
			// not always spelled the same. Code that looks components up by name must use the
			// exact string given to setName.
			jTFPuntoPedido.setName("Punto Pedido");
		}
		return jTFPuntoPedido;
	}

	private JLabel getJLabelStockSeguridad() {
		if (jLabelStockSeguridad == null) {
			jLabelStockSeguridad = new JLabel();
			jLabelStockSeguridad.setText("Stock Seguridad");
			jLabelStockSeguridad.setMinimumSize(new java.awt.Dimension(130,20));
			jLabelStockSeguridad.setMaximumSize(new java.awt.Dimension(130,20));
			jLabelStockSeguridad.setPreferredSize(new java.awt.Dimension(130,20));
			jLabelStockSeguridad.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelStockSeguridad;
	}

	private IntapTextfield getJTFStockSeguridad() {
		if (jTFStockSeguridad == null) {
			jTFStockSeguridad = new IntapTextfield();
			jTFStockSeguridad.setMaximumSize(new java.awt.Dimension(130,20));
			jTFStockSeguridad.setMinimumSize(new java.awt.Dimension(130,20));
			jTFStockSeguridad.setPreferredSize(new java.awt.Dimension(130,20));
			jTFStockSeguridad.setRequerido(false);
			jTFStockSeguridad.setTipo(1);
			jTFStockSeguridad.setLongitud(5);
			jTFStockSeguridad.setMayuscula(true);
			jTFStockSeguridad.setName("Stock Seguridad");
		}
		return jTFStockSeguridad;
	}

	private JLabel getJLabelPedidoMaximo() {
		if (jLabelPedidoMaximo == null) {
			jLabelPedidoMaximo = new JLabel();
			jLabelPedidoMaximo.setText("Pedido Máximo");
			jLabelPedidoMaximo.setMinimumSize(new java.awt.Dimension(130,20));
			jLabelPedidoMaximo.setMaximumSize(new java.awt.Dimension(130,20));
			jLabelPedidoMaximo.setPreferredSize(new java.awt.Dimension(130,20));
			jLabelPedidoMaximo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelPedidoMaximo;
	}

	private IntapTextfield getJTFPedidoMaximo() {
		if (jTFPedidoMaximo == null) {
			jTFPedidoMaximo = new IntapTextfield();
			jTFPedidoMaximo.setMaximumSize(new java.awt.Dimension(130,20));
			jTFPedidoMaximo.setMinimumSize(new java.awt.Dimension(130,20));
			jTFPedidoMaximo.setPreferredSize(new java.awt.Dimension(130,20));
			jTFPedidoMaximo.setRequerido(false);
			jTFPedidoMaximo.setTipo(1);
			jTFPedidoMaximo.setLongitud(5);
			jTFPedidoMaximo.setMayuscula(true);
			jTFPedidoMaximo.setName("Pedido Maximo");
		}
		return jTFPedidoMaximo;
	}

	private JLabel getJLabelPedidoMinimo() {
		if (jLabelPedidoMinimo == null) {
			jLabelPedidoMinimo = new JLabel();
			jLabelPedidoMinimo.setText("Pedido Mínimo");
			jLabelPedidoMinimo.setMinimumSize(new java.awt.Dimension(130,20));
			jLabelPedidoMinimo.setMaximumSize(new java.awt.Dimension(130,20));
			jLabelPedidoMinimo.setPreferredSize(new java.awt.Dimension(130,20));
			jLabelPedidoMinimo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelPedidoMinimo;
	}

	private IntapTextfield getJTFPedidoMinimo() {
		if (jTFPedidoMinimo == null) {
			jTFPedidoMinimo = new IntapTextfield();
			jTFPedidoMinimo.setMaximumSize(new java.awt.Dimension(130,20));
			jTFPedidoMinimo.setMinimumSize(new java.awt.Dimension(130,20));
			jTFPedidoMinimo.setPreferredSize(new java.awt.Dimension(130,20));
			jTFPedidoMinimo.setRequerido(false);
			jTFPedidoMinimo.setTipo(1);
			jTFPedidoMinimo.setLongitud(5);
			jTFPedidoMinimo.setMayuscula(true);
			jTFPedidoMinimo.setName("Pedido Minimo");
		}
		return jTFPedidoMinimo;
	}

	private JLabel getJLabelPedirMultiplos() {
		if (jLabelPedirMultiplos == null) {
			jLabelPedirMultiplos = new JLabel();
			jLabelPedirMultiplos.setText("Pedir Multiplos");
			jLabelPedirMultiplos.setMinimumSize(new java.awt.Dimension(130,20));
			jLabelPedirMultiplos.setMaximumSize(new java.awt.Dimension(130,20));
			jLabelPedirMultiplos.setPreferredSize(new java.awt.Dimension(130,20));
			jLabelPedirMultiplos.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelPedirMultiplos;
	}

	private IntapTextfield getJTFPedirMultiplos() {
		if (jTFPedirMultiplos == null) {
			jTFPedirMultiplos = new IntapTextfield();
			jTFPedirMultiplos.setMaximumSize(new java.awt.Dimension(130,20));
			jTFPedirMultiplos.setMinimumSize(new java.awt.Dimension(130,20));
			jTFPedirMultiplos.setPreferredSize(new java.awt.Dimension(130,20));
			jTFPedirMultiplos.setRequerido(false);
			jTFPedirMultiplos.setTipo(1);
			// Pedir Multiplos gets length 3, shorter than the length 5 used by the other order
			// fields above.
			jTFPedirMultiplos.setLongitud(3);
			jTFPedirMultiplos.setMayuscula(true);
			jTFPedirMultiplos.setName("Pedir Multiplos");
		}
		return jTFPedirMultiplos;
	}

	private JLabel getJLabelCantidadReserva() {
		if (jLabelCantidadReserva == null) {
			jLabelCantidadReserva = new JLabel();
			jLabelCantidadReserva.setText("Cantidad Reserva");
			jLabelCantidadReserva.setMinimumSize(new java.awt.Dimension(130,20));
			jLabelCantidadReserva.setMaximumSize(new java.awt.Dimension(130,20));
			jLabelCantidadReserva.setPreferredSize(new java.awt.Dimension(130,20));
			jLabelCantidadReserva.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelCantidadReserva;
	}

	private IntapTextfield getJTFCantidadReserva() {
		if (jTFCantidadReserva == null) {
			jTFCantidadReserva = new IntapTextfield();
			jTFCantidadReserva.setMaximumSize(new java.awt.Dimension(130,20));
			jTFCantidadReserva.setMinimumSize(new java.awt.Dimension(130,20));
			jTFCantidadReserva.setPreferredSize(new java.awt.Dimension(130,20));
			jTFCantidadReserva.setRequerido(false);
			jTFCantidadReserva.setTipo(1);
			// Cantidad Reserva is the only field in this group with length 8. Its width is still
			// 130, the same as its siblings with shorter lengths.
			jTFCantidadReserva.setLongitud(8);
			jTFCantidadReserva.setMayuscula(true);
			jTFCantidadReserva.setName("Cantidad Reserva");
		}
		return jTFCantidadReserva;
	}

	private JLabel getJLabelPerteneceaM() {
		if (jLabelPerteneceaM == null) {
			jLabelPerteneceaM = new JLabel();
			jLabelPerteneceaM.setText("Pertenece AM");
			// Labels placed next to check boxes are 160 wide and centered. The labels for the text
			// fields in the second column are also 160 wide but left-aligned. This keeps each
			// check box label centered over its 30-wide box.
			jLabelPerteneceaM.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelPerteneceaM.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelPerteneceaM.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelPerteneceaM.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		}
		return jLabelPerteneceaM;
	}

	/**
	 * The check box is fixed at 30x20 and centered, so the box lines up under its centered
	 * 160-wide label. It has no text of its own; the separate label names it.
	 */
	private JCheckBox getJCHBPerteneceaM() {
		if (jCHBPerteneceaM == null) {
			jCHBPerteneceaM = new JCheckBox();
			jCHBPerteneceaM.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jCHBPerteneceaM.setPreferredSize(new java.awt.Dimension(30,20));
			jCHBPerteneceaM.setMinimumSize(new java.awt.Dimension(30,20));
			jCHBPerteneceaM.setMaximumSize(new java.awt.Dimension(30,20));
			// This check box name is written without spaces, unlike the label text "Pertenece AM".
			// Code that looks the box up by name must use this exact string.
			jCHBPerteneceaM.setName("PerteneceaM");
		}
		return jCHBPerteneceaM;
	}

	private JLabel getJLabelNorma() {
		if (jLabelNorma == null) {
			jLabelNorma = new JLabel();
			jLabelNorma.setText("Norma");
			jLabelNorma.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelNorma.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelNorma.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelNorma.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelNorma;
	}

	private IntapTextfield getJTFNorma() {
		if (jTFNorma == null) {
			jTFNorma = new IntapTextfield();
			// The text fields in the second column are 200 wide, wider than their 160-wide labels.
			jTFNorma.setMaximumSize(new java.awt.Dimension(200,20));
			jTFNorma.setMinimumSize(new java.awt.Dimension(200,20));
			jTFNorma.setPreferredSize(new java.awt.Dimension(200,20));
			// Norma sets no tipo, unlike the 130-wide fields, so it keeps whatever default
			// IntapTextfield has. Its length is 3, while Modelo, Catálogo and Número Partes use
			// 30.
			jTFNorma.setRequerido(false);
			jTFNorma.setLongitud(3);
			jTFNorma.setMayuscula(true);
			jTFNorma.setName("Norma");
		}
		return jTFNorma;
	}

	private JLabel getJLabelModelo() {
		if (jLabelModelo == null) {
			jLabelModelo = new JLabel();
			jLabelModelo.setText("Modelo");
			jLabelModelo.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelModelo.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelModelo.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelModelo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelModelo;
	}

	private IntapTextfield getJTFModelo() {
		if (jTFModelo == null) {
			jTFModelo = new IntapTextfield();
			jTFModelo.setMaximumSize(new java.awt.Dimension(200,20));
			jTFModelo.setMinimumSize(new java.awt.Dimension(200,20));
			jTFModelo.setPreferredSize(new java.awt.Dimension(200,20));
			jTFModelo.setRequerido(false);
			// Modelo, Catálogo and Número Partes share the same setup: width 200, length 30 and
			// upper case. Only the name differs between them.
			jTFModelo.setLongitud(30);
			jTFModelo.setMayuscula(true);
			jTFModelo.setName("Modelo");
		}
		return jTFModelo;
	}

	private JLabel getJLabelCatalogo() {
		if (jLabelCatalogo == null) {
			jLabelCatalogo = new JLabel();
			jLabelCatalogo.setText("Catálogo");
			jLabelCatalogo.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelCatalogo.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelCatalogo.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelCatalogo.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelCatalogo;
	}

	private IntapTextfield getJTFCatalogo() {
		if (jTFCatalogo == null) {
			jTFCatalogo = new IntapTextfield();
			jTFCatalogo.setMaximumSize(new java.awt.Dimension(200,20));
			jTFCatalogo.setMinimumSize(new java.awt.Dimension(200,20));
			jTFCatalogo.setPreferredSize(new java.awt.Dimension(200,20));
			jTFCatalogo.setRequerido(false);
			jTFCatalogo.setLongitud(30);
			jTFCatalogo.setMayuscula(true);
			jTFCatalogo.setName("Catalogo");
		}
		return jTFCatalogo;
	}

	private JLabel getJLabelNumeroPartes() {
		if (jLabelNumeroPartes == null) {
			jLabelNumeroPartes = new JLabel();
			jLabelNumeroPartes.setText("Número Partes");
			jLabelNumeroPartes.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelNumeroPartes.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelNumeroPartes.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelNumeroPartes.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelNumeroPartes;
	}

	private IntapTextfield getJTFNumeroPartes() {
		if (jTFNumeroPartes == null) {
			jTFNumeroPartes = new IntapTextfield();
			jTFNumeroPartes.setMaximumSize(new java.awt.Dimension(200,20));
			jTFNumeroPartes.setMinimumSize(new java.awt.Dimension(200,20));
			jTFNumeroPartes.setPreferredSize(new java.awt.Dimension(200,20));
			jTFNumeroPartes.setRequerido(false);
			jTFNumeroPartes.setLongitud(30);
			jTFNumeroPartes.setMayuscula(true);
			jTFNumeroPartes.setName("Número Partes");
		}
		return jTFNumeroPartes;
	}

	private JLabel getJLabelRastreabilidad() {
		if (jLabelRastreabilidad == null) {
			jLabelRastreabilidad = new JLabel();
			jLabelRastreabilidad.setText("Rastreabilidad");
			jLabelRastreabilidad.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelRastreabilidad.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelRastreabilidad.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelRastreabilidad.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		}
		return jLabelRastreabilidad;
	}

	private JCheckBox getJCHBRastreabilidad() {
		if (jCHBRastreabilidad == null) {
			jCHBRastreabilidad = new JCheckBox();
			jCHBRastreabilidad.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jCHBRastreabilidad.setPreferredSize(new java.awt.Dimension(30,20));
			jCHBRastreabilidad.setMinimumSize(new java.awt.Dimension(30,20));
			jCHBRastreabilidad.setMaximumSize(new java.awt.Dimension(30,20));
			jCHBRastreabilidad.setName("Rastreabilidad");
		}
		return jCHBRastreabilidad;
	}

	private JLabel getJLabelControlCalidadBagre() {
		if (jLabelControlCalidadBagre == null) {
			jLabelControlCalidadBagre = new JLabel();
			jLabelControlCalidadBagre.setText("Control Calidad Bagre");
			jLabelControlCalidadBagre.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelControlCalidadBagre.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelControlCalidadBagre.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelControlCalidadBagre.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		}
		return jLabelControlCalidadBagre;
	}

	private JCheckBox getJCHBControlCalidadBagre() {
		if (jCHBControlCalidadBagre == null) {
			jCHBControlCalidadBagre = new JCheckBox();
			jCHBControlCalidadBagre.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jCHBControlCalidadBagre.setPreferredSize(new java.awt.Dimension(30,20));
			jCHBControlCalidadBagre.setMinimumSize(new java.awt.Dimension(30,20));
			jCHBControlCalidadBagre.setMaximumSize(new java.awt.Dimension(30,20));
			jCHBControlCalidadBagre.setName("Control Calidad Bagre");
		}
		return jCHBControlCalidadBagre;
	}

	private JLabel getJLabelControlCalidadMedellin() {
		if (jLabelControlCalidadMedellin == null) {
			jLabelControlCalidadMedellin = new JLabel();
			jLabelControlCalidadMedellin.setText("Control Calidad Medellín");
			jLabelControlCalidadMedellin.setMinimumSize(new java.awt.Dimension(160,20));
			jLabelControlCalidadMedellin.setMaximumSize(new java.awt.Dimension(160,20));
			jLabelControlCalidadMedellin.setPreferredSize(new java.awt.Dimension(160,20));
			jLabelControlCalidadMedellin.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		}
		return jLabelControlCalidadMedellin;
	}

	private JCheckBox getJCHBControlCalidadMedellin() {
		if (jCHBControlCalidadMedellin == null) {
			jCHBControlCalidadMedellin = new JCheckBox();
			jCHBControlCalidadMedellin.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			jCHBControlCalidadMedellin.setPreferredSize(new java.awt.Dimension(30,20));
			jCHBControlCalidadMedellin.setMinimumSize(new java.awt.Dimension(30,20));
			jCHBControlCalidadMedellin.setMaximumSize(new java.awt.Dimension(30,20));
			jCHBControlCalidadMedellin.setName("Control Calidad Medellín");
		}
		return jCHBControlCalidadMedellin;
	}

	/**
	 * The description labels are 178 wide, wider than the other labels, so their longer text fits
	 * in a single row.
	 */
	private JLabel getJLabelDescripcionAdicionalIngles() {
		if (jLabelDescripcionAdicionalIngles == null) {
			jLabelDescripcionAdicionalIngles = new JLabel();
			jLabelDescripcionAdicionalIngles.setText("Descripción Adicional Inglés");
			jLabelDescripcionAdicionalIngles.setMinimumSize(new java.awt.Dimension(178,20));
			jLabelDescripcionAdicionalIngles.setMaximumSize(new java.awt.Dimension(178,20));
			jLabelDescripcionAdicionalIngles.setPreferredSize(new java.awt.Dimension(178,20));
			jLabelDescripcionAdicionalIngles.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelDescripcionAdicionalIngles;
	}

	private IntapTextArea getJTFDescripcionAdicionalIngles() {
		if (jTFDescripcionAdicionalIngles == null) {
			// The text area is built with the constructor arguments first, and setRows(4) is
			// applied afterwards, so the later call sets the final row count. The fixed 500x70
			// size, not the row count, sets the space the area takes in any layout that honors
			// these size hints. Both description areas use the same settings; change them together
			// so the two languages line up.
			jTFDescripcionAdicionalIngles = new IntapTextArea("",250,3,false);
			jTFDescripcionAdicionalIngles.setMaximumSize(new java.awt.Dimension(500,70));
			jTFDescripcionAdicionalIngles.setMinimumSize(new java.awt.Dimension(500,70));
			jTFDescripcionAdicionalIngles.setPreferredSize(new java.awt.Dimension(500,70));
			jTFDescripcionAdicionalIngles.setName("Descripcion Adicional Inglés");
			// The font and the one-pixel black border are set directly on this area. The text
			// fields in this class do not get these two settings.
			jTFDescripcionAdicionalIngles.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jTFDescripcionAdicionalIngles.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black, 1));
			jTFDescripcionAdicionalIngles.setRows(4);
		}
		return jTFDescripcionAdicionalIngles;
	}

	private JLabel getJLabelDescripcionAdicionalEspanol() {
		if (jLabelDescripcionAdicionalEspanol == null) {
			jLabelDescripcionAdicionalEspanol = new JLabel();
			jLabelDescripcionAdicionalEspanol.setText("Descripción Adicional Español");
			jLabelDescripcionAdicionalEspanol.setMinimumSize(new java.awt.Dimension(178,20));
			jLabelDescripcionAdicionalEspanol.setMaximumSize(new java.awt.Dimension(178,20));
			jLabelDescripcionAdicionalEspanol.setPreferredSize(new java.awt.Dimension(178,20));
			jLabelDescripcionAdicionalEspanol.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
		}
		return jLabelDescripcionAdicionalEspanol;
	}

	private IntapTextArea getJTFDescripcionAdicionalEspanol() {
		if (jTFDescripcionAdicionalEspanol == null) {
			// The Spanish description uses the same constructor arguments, size, font, border and
			// row count as the English one above.
			jTFDescripcionAdicionalEspanol = new IntapTextArea("",250,3,false);
			jTFDescripcionAdicionalEspanol.setMaximumSize(new java.awt.Dimension(500,70));
			jTFDescripcionAdicionalEspanol.setMinimumSize(new java.awt.Dimension(500,70));
			jTFDescripcionAdicionalEspanol.setPreferredSize(new java.awt.Dimension(500,70));
			jTFDescripcionAdicionalEspanol.setName("Descripción Adicional Español");
			jTFDescripcionAdicionalEspanol.setFont(new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11));
			jTFDescripcionAdicionalEspanol.setBorder(javax.swing.BorderFactory.createLineBorder(java.awt.Color.black, 1));
			jTFDescripcionAdicionalEspanol.setRows(4);
		}
		return jTFDescripcionAdicionalEspanol;
	}
}
