package co.com.belnobex.mineros.inventarios.maestros.gui;

import com.intap.intap.gui.Frames.IntapJIFrame;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import javax.swing.JPanel;

/**
 * Internal frame for an article record; the two panels shown are built lazily and laid out with
 * GridBagLayout.
 */
public class JIFArticulo extends IntapJIFrame {

	private JPanel jPanelInformacionReposicion = null;
	private JPanel jPanelInformacionAdicional = null;

	/**
	 * Builds the replenishment panel once and returns the same instance after that. It is a
	 * six-row, five-column grid: rows 0 and 1 hold five label/field pairs, rows 2 and 3 hold three
	 * more pairs plus the class selector, and rows 4 and 5 hold four label/checkbox pairs. Each
	 * label sits directly above its field in the same column, so any column change has to move
	 * both constraints together.
	 */
	private JPanel getJPanelInformacionReposicion() {
		// The null check makes repeated calls cheap and keeps the components from being added to
		// the panel twice.
		if (jPanelInformacionReposicion == null) {
			jPanelInformacionReposicion = new JPanel();
			// One constraints object per component. GridBagLayout copies the constraints when a
			// component is added, but separate objects keep one component's settings from leaking
			// into another while they are being filled in.
			java.awt.GridBagConstraints layoutconstraintsJLabelTiempoReposicion = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldTiempoReposicion = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelPuntoPedido = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldPuntoPedido = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelStockSeguridad = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldStockSeguridad = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelPedidoMaximo = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldPedidoMaximo = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelPedidoMinimo = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldPedidoMinimo = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldPedirMultiplos = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelPedirMultiplos = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelCantidadReserva = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldCantidadReserva = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelQuimico = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJCHBQuimico = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelClaseArticulo = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJCBoxClaseArticulo = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelArticuloCritico = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelReposicionOT = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelPlanos = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelEspecTecnicas = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJCHBReposicionOT = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJCHBEspecTecnicas = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJCHBArticuloCritico = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJCHBPlanos = new GridBagConstraints();
			// Header labels in row 0 use a top inset of 8 and field rows use 4, so the first row
			// gets extra space below the panel edge.
			layoutconstraintsJLabelPedidoMinimo.insets = new Insets(8, 3, 4,
					10);
			layoutconstraintsJLabelPedidoMinimo.ipadx = 12;
			layoutconstraintsJLabelPedidoMinimo.gridy = 0;
			layoutconstraintsJLabelPedidoMinimo.gridx = 4;
			layoutconstraintsJTextFieldPedidoMinimo.insets = new Insets(4, 3, 4,
					10);
			layoutconstraintsJTextFieldPedidoMinimo.ipadx = 12;
			layoutconstraintsJTextFieldPedidoMinimo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			// Every text field and the combo box has weightx 1.0, so extra width is shared among
			// the columns. Labels and checkboxes have weight 0 and only take the width their
			// column gets.
			layoutconstraintsJTextFieldPedidoMinimo.weightx = 1.0D;
			layoutconstraintsJTextFieldPedidoMinimo.gridy = 1;
			layoutconstraintsJTextFieldPedidoMinimo.gridx = 4;
			// Column 0 uses a left inset of 6 instead of 3, which gives the left panel margin.
			// Every column-0 component repeats this so the left edge lines up.
			layoutconstraintsJLabelTiempoReposicion.insets = new Insets(8, 6,
					4, 3);
			// A negative ipadx makes this label 18 pixels narrower than its preferred width, while
			// the other row-0 labels grow by 12. Column 0 is still at least as wide as its field,
			// which has ipadx 12.
			layoutconstraintsJLabelTiempoReposicion.ipadx = -18;
			layoutconstraintsJLabelTiempoReposicion.gridy = 0;
			layoutconstraintsJLabelTiempoReposicion.gridx = 0;
			layoutconstraintsJTextFieldPuntoPedido.insets = new Insets(4, 3, 4,
					3);
			layoutconstraintsJTextFieldPuntoPedido.ipadx = 12;
			layoutconstraintsJTextFieldPuntoPedido.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldPuntoPedido.weightx = 1.0D;
			layoutconstraintsJTextFieldPuntoPedido.gridy = 1;
			layoutconstraintsJTextFieldPuntoPedido.gridx = 1;
			layoutconstraintsJLabelStockSeguridad.insets = new Insets(8, 3, 4,
					3);
			layoutconstraintsJLabelStockSeguridad.ipadx = 12;
			layoutconstraintsJLabelStockSeguridad.gridy = 0;
			layoutconstraintsJLabelStockSeguridad.gridx = 2;
			layoutconstraintsJTextFieldTiempoReposicion.insets = new Insets(4,
					6, 4, 3);
			layoutconstraintsJTextFieldTiempoReposicion.ipadx = 12;
			layoutconstraintsJTextFieldTiempoReposicion.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldTiempoReposicion.weightx = 1.0D;
			layoutconstraintsJTextFieldTiempoReposicion.gridy = 1;
			layoutconstraintsJTextFieldTiempoReposicion.gridx = 0;
			layoutconstraintsJLabelPedidoMaximo.insets = new Insets(8, 3, 4, 3);
			layoutconstraintsJLabelPedidoMaximo.ipadx = 12;
			layoutconstraintsJLabelPedidoMaximo.gridy = 0;
			layoutconstraintsJLabelPedidoMaximo.gridx = 3;
			// Rows 2 and onward use a top inset of 5 instead of the 4 or 8 in the upper rows.
			layoutconstraintsJTextFieldPedirMultiplos.insets = new Insets(5, 6,
					4, 3);
			layoutconstraintsJTextFieldPedirMultiplos.ipadx = 12;
			layoutconstraintsJTextFieldPedirMultiplos.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldPedirMultiplos.weightx = 1.0D;
			// The order-multiple field goes in row 3, under its label in row 2. Row 1 is already
			// full, so this starts a second band of label/field pairs.
			layoutconstraintsJTextFieldPedirMultiplos.gridy = 3;
			layoutconstraintsJTextFieldPedirMultiplos.gridx = 0;
			layoutconstraintsJTextFieldStockSeguridad.insets = new Insets(4, 3,
					4, 3);
			layoutconstraintsJTextFieldStockSeguridad.ipadx = 12;
			layoutconstraintsJTextFieldStockSeguridad.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldStockSeguridad.weightx = 1.0D;
			layoutconstraintsJTextFieldStockSeguridad.gridy = 1;
			layoutconstraintsJTextFieldStockSeguridad.gridx = 2;
			layoutconstraintsJLabelPuntoPedido.insets = new Insets(8, 3, 4, 3);
			layoutconstraintsJLabelPuntoPedido.ipadx = 12;
			layoutconstraintsJLabelPuntoPedido.gridy = 0;
			layoutconstraintsJLabelPuntoPedido.gridx = 1;
			layoutconstraintsJLabelCantidadReserva.insets = new Insets(5, 3, 4,
					3);
			layoutconstraintsJLabelCantidadReserva.ipadx = 12;
			layoutconstraintsJLabelCantidadReserva.gridy = 2;
			layoutconstraintsJLabelCantidadReserva.gridx = 1;
			layoutconstraintsJTextFieldPedidoMaximo.insets = new Insets(4, 3, 4,
					3);
			layoutconstraintsJTextFieldPedidoMaximo.ipadx = 12;
			layoutconstraintsJTextFieldPedidoMaximo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldPedidoMaximo.weightx = 1.0D;
			layoutconstraintsJTextFieldPedidoMaximo.gridy = 1;
			layoutconstraintsJTextFieldPedidoMaximo.gridx = 3;
			layoutconstraintsJTextFieldCantidadReserva.insets = new Insets(5, 3,
					4, 3);
			layoutconstraintsJTextFieldCantidadReserva.ipadx = 12;
			layoutconstraintsJTextFieldCantidadReserva.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldCantidadReserva.weightx = 1.0D;
			// The reserve quantity field is in row 3, column 1, under its label in row 2, column
			// 1.
			layoutconstraintsJTextFieldCantidadReserva.gridy = 3;
			layoutconstraintsJTextFieldCantidadReserva.gridx = 1;
			layoutconstraintsJLabelPedirMultiplos.insets = new Insets(5, 6, 4,
					3);
			layoutconstraintsJLabelPedirMultiplos.ipadx = 12;
			layoutconstraintsJLabelPedirMultiplos.gridy = 2;
			layoutconstraintsJLabelPedirMultiplos.gridx = 0;
			layoutconstraintsJLabelQuimico.insets = new Insets(5, 3, 4, 3);
			layoutconstraintsJLabelQuimico.gridy = 2;
			layoutconstraintsJLabelQuimico.gridx = 2;
			layoutconstraintsJCHBQuimico.insets = new Insets(5, 3, 4, 3);
			layoutconstraintsJCHBQuimico.gridy = 3;
			layoutconstraintsJCHBQuimico.gridx = 2;
			layoutconstraintsJLabelClaseArticulo.insets = new Insets(5, 3, 4,
					10);
			// The class label spans columns 3 and 4 (gridwidth 2), so together with the combo box
			// below it, it covers the space of the two top-right fields.
			layoutconstraintsJLabelClaseArticulo.gridwidth = 2;
			layoutconstraintsJLabelClaseArticulo.gridy = 2;
			layoutconstraintsJLabelClaseArticulo.gridx = 3;
			layoutconstraintsJLabelClaseArticulo.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBQuimico.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelQuimico.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelQuimico.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJCHBQuimico.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelClaseArticulo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelTiempoReposicion.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelTiempoReposicion.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldPedidoMinimo.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJTextFieldStockSeguridad.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJTextFieldPuntoPedido.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJTextFieldTiempoReposicion.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCBoxClaseArticulo.insets = new Insets(5, 3, 4,
					10);
			layoutconstraintsJCBoxClaseArticulo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJCBoxClaseArticulo.weightx = 1.0D;
			// The combo box also spans columns 3 and 4 so it lines up with its label. If gridwidth
			// is changed here, it must be changed on the label too.
			layoutconstraintsJCBoxClaseArticulo.gridwidth = 2;
			layoutconstraintsJCBoxClaseArticulo.gridy = 3;
			layoutconstraintsJCBoxClaseArticulo.gridx = 3;
			layoutconstraintsJCBoxClaseArticulo.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelPedidoMinimo.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelPedidoMinimo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			// The row-5 checkboxes have a bottom inset of 31, which leaves space under the last
			// row. All four use the same value so the row stays level.
			layoutconstraintsJCHBEspecTecnicas.insets = new Insets(5, 3, 31, 3);
			layoutconstraintsJCHBEspecTecnicas.gridy = 5;
			layoutconstraintsJCHBEspecTecnicas.gridx = 3;
			layoutconstraintsJCHBEspecTecnicas.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBEspecTecnicas.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelPedidoMaximo.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelPedidoMaximo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelStockSeguridad.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelStockSeguridad.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldPedirMultiplos.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelPuntoPedido.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelPuntoPedido.fill = java.awt.GridBagConstraints.HORIZONTAL;
			// Row 5 uses columns 0 to 3 only. Column 4 stays empty in rows 4 and 5.
			layoutconstraintsJCHBReposicionOT.insets = new Insets(5, 3, 31, 3);
			layoutconstraintsJCHBReposicionOT.gridy = 5;
			layoutconstraintsJCHBReposicionOT.gridx = 1;
			layoutconstraintsJCHBReposicionOT.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBReposicionOT.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJCHBArticuloCritico.insets = new Insets(5, 6, 31,
					3);
			layoutconstraintsJCHBArticuloCritico.gridy = 5;
			layoutconstraintsJCHBArticuloCritico.gridx = 0;
			layoutconstraintsJCHBArticuloCritico.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBArticuloCritico.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldPedidoMaximo.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBPlanos.insets = new Insets(5, 3, 31, 3);
			layoutconstraintsJCHBPlanos.gridy = 5;
			layoutconstraintsJCHBPlanos.gridx = 2;
			layoutconstraintsJCHBPlanos.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBPlanos.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelCantidadReserva.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelCantidadReserva.fill = java.awt.GridBagConstraints.HORIZONTAL;
			// The row-4 labels use a bottom inset of 5, not 4, so the gap between each label and
			// its checkbox is slightly larger.
			layoutconstraintsJLabelArticuloCritico.insets = new Insets(5, 6, 5,
					3);
			layoutconstraintsJLabelArticuloCritico.gridy = 4;
			layoutconstraintsJLabelArticuloCritico.gridx = 0;
			layoutconstraintsJLabelArticuloCritico.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelArticuloCritico.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelReposicionOT.insets = new Insets(5, 3, 5, 3);
			layoutconstraintsJLabelReposicionOT.gridy = 4;
			layoutconstraintsJLabelReposicionOT.gridx = 1;
			layoutconstraintsJLabelReposicionOT.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelReposicionOT.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelPedirMultiplos.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelPedirMultiplos.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldCantidadReserva.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelPlanos.insets = new Insets(5, 3, 5, 3);
			layoutconstraintsJLabelPlanos.gridy = 4;
			layoutconstraintsJLabelPlanos.gridx = 2;
			layoutconstraintsJLabelPlanos.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelPlanos.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelEspecTecnicas.insets = new Insets(5, 3, 5, 3);
			layoutconstraintsJLabelEspecTecnicas.gridy = 4;
			layoutconstraintsJLabelEspecTecnicas.gridx = 3;
			layoutconstraintsJLabelEspecTecnicas.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelEspecTecnicas.fill = java.awt.GridBagConstraints.HORIZONTAL;
			// The layout is set before any add call, so every component is placed with its
			// constraints. The order of the add calls does not decide grid position; gridx and
			// gridy do.
			jPanelInformacionReposicion.setLayout(new java.awt.GridBagLayout());
			jPanelInformacionReposicion.add(getJLabelTiempoReposicion(),
					layoutconstraintsJLabelTiempoReposicion);
			jPanelInformacionReposicion.add(getJTFTiempoReposicion(),
					layoutconstraintsJTextFieldTiempoReposicion);
			jPanelInformacionReposicion.add(getJLabelPuntoPedido(),
					layoutconstraintsJLabelPuntoPedido);
			jPanelInformacionReposicion.add(getJTFPuntoPedido(),
					layoutconstraintsJTextFieldPuntoPedido);
			jPanelInformacionReposicion.add(getJLabelStockSeguridad(),
					layoutconstraintsJLabelStockSeguridad);
			jPanelInformacionReposicion.add(getJTFStockSeguridad(),
					layoutconstraintsJTextFieldStockSeguridad);
			jPanelInformacionReposicion.add(getJLabelPedidoMaximo(),
					layoutconstraintsJLabelPedidoMaximo);
			jPanelInformacionReposicion.add(getJTFPedidoMaximo(),
					layoutconstraintsJTextFieldPedidoMaximo);
			jPanelInformacionReposicion.add(getJLabelPedidoMinimo(),
					layoutconstraintsJLabelPedidoMinimo);
			jPanelInformacionReposicion.add(getJTFPedidoMinimo(),
					layoutconstraintsJTextFieldPedidoMinimo);
			jPanelInformacionReposicion.add(getJLabelPedirMultiplos(),
					layoutconstraintsJLabelPedirMultiplos);
			jPanelInformacionReposicion.add(getJTFPedirMultiplos(),
					layoutconstraintsJTextFieldPedirMultiplos);
			jPanelInformacionReposicion.add(getJLabelCantidadReserva(),
					layoutconstraintsJLabelCantidadReserva);
			jPanelInformacionReposicion.add(getJTFCantidadReserva(),
					layoutconstraintsJTextFieldCantidadReserva);
			jPanelInformacionReposicion.add(getJLabelQuimico(),
					layoutconstraintsJLabelQuimico);
			jPanelInformacionReposicion.add(getJCHBQuimico(),
					layoutconstraintsJCHBQuimico);
			jPanelInformacionReposicion.add(getJLabelClaseArticulo(),
					layoutconstraintsJLabelClaseArticulo);
			jPanelInformacionReposicion.add(getJCBClaseArticulo(),
					layoutconstraintsJCBoxClaseArticulo);
			jPanelInformacionReposicion.add(getJLabelArticuloCritico(),
					layoutconstraintsJLabelArticuloCritico);
			jPanelInformacionReposicion.add(getJLabelReposicionOT(),
					layoutconstraintsJLabelReposicionOT);
			jPanelInformacionReposicion.add(getJLabelPlanos(),
					layoutconstraintsJLabelPlanos);
			jPanelInformacionReposicion.add(getJLabelEspecTecnicas(),
					layoutconstraintsJLabelEspecTecnicas);
			jPanelInformacionReposicion.add(getJCHBReposicionOT(),
					layoutconstraintsJCHBReposicionOT);
			jPanelInformacionReposicion.add(getJCHBEspecTecnicas(),
					layoutconstraintsJCHBEspecTecnicas);
			jPanelInformacionReposicion.add(getJCHBArticuloCritico(),
					layoutconstraintsJCHBArticuloCritico);
			jPanelInformacionReposicion.add(getJCHBPlanos(),
					layoutconstraintsJCHBPlanos);
			// setSize only sets an initial size. When the panel sits inside a container that has
			// its own layout manager, that manager will size it again.
			jPanelInformacionReposicion.setSize(401, 181);
		}
		return jPanelInformacionReposicion;
	}

	/**
	 * Builds the additional-information panel once and reuses it after that. It is a four-row,
	 * four-column grid: row 0 holds labels and row 1 their text fields, then row 2 holds labels
	 * and row 3 their checkboxes. Each component sits in the same column as its label.
	 */
	private JPanel getJPanelInformacionAdicional() {
		if (jPanelInformacionAdicional == null) {
			jPanelInformacionAdicional = new JPanel();
			java.awt.GridBagConstraints layoutconstraintsJCHBPerteneceaM = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelNorma = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldNorma = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelPerteneceaM = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldModelo = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelCatalogo = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelModelo = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelNumeroPartes = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldNumeroPartes = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelRastreabilidad = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelControlCalidadBagre = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJCHBRastreabilidad = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJCHBControlCalidadBagre = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJCHBControlCalidadMedellin = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJLabelControlCalidadMedellin = new GridBagConstraints();
			java.awt.GridBagConstraints layoutconstraintsJTextFieldCatalogo = new GridBagConstraints();
			// The bottom inset of 91 on every row-3 checkbox pushes the last row toward the top
			// and leaves free space below it. All four row-3 checkboxes use the same value so they
			// stay aligned.
			layoutconstraintsJCHBPerteneceaM.insets = new Insets(5, 6, 91, 3);
			// An ipadx of 149 makes each row-3 checkbox much wider than its preferred size. Since
			// all four columns use it, this is what sets the minimum width of the whole grid.
			layoutconstraintsJCHBPerteneceaM.ipadx = 149;
			layoutconstraintsJCHBPerteneceaM.gridy = 3;
			layoutconstraintsJCHBPerteneceaM.gridx = 0;
			layoutconstraintsJLabelNorma.insets = new Insets(9, 3, 4, 3);
			layoutconstraintsJLabelNorma.ipadx = 19;
			layoutconstraintsJLabelNorma.gridy = 0;
			layoutconstraintsJLabelNorma.gridx = 1;
			layoutconstraintsJTextFieldModelo.insets = new Insets(5, 3, 4, 3);
			// A negative ipadx (-21) makes the text fields narrower than their preferred width.
			// weightx 1.0 then lets them grow back as the panel gets wider.
			layoutconstraintsJTextFieldModelo.ipadx = -21;
			layoutconstraintsJTextFieldModelo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldModelo.weightx = 1.0D;
			layoutconstraintsJTextFieldModelo.gridy = 1;
			layoutconstraintsJTextFieldModelo.gridx = 2;
			// Column 0 again uses a left inset of 6 for the panel margin. Column 3 uses a right
			// inset of 10 for the right margin.
			layoutconstraintsJLabelPerteneceaM.insets = new Insets(5, 6, 4, 3);
			layoutconstraintsJLabelPerteneceaM.ipadx = 19;
			layoutconstraintsJLabelPerteneceaM.gridy = 2;
			layoutconstraintsJLabelPerteneceaM.gridx = 0;
			layoutconstraintsJTextFieldNorma.insets = new Insets(5, 3, 4, 3);
			layoutconstraintsJTextFieldNorma.ipadx = -21;
			layoutconstraintsJTextFieldNorma.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldNorma.weightx = 1.0D;
			layoutconstraintsJTextFieldNorma.gridy = 1;
			layoutconstraintsJTextFieldNorma.gridx = 1;
			layoutconstraintsJTextFieldNorma.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJTextFieldModelo.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelRastreabilidad.insets = new Insets(5, 3, 4,
					3);
			layoutconstraintsJLabelRastreabilidad.ipadx = 19;
			layoutconstraintsJLabelRastreabilidad.gridy = 2;
			layoutconstraintsJLabelRastreabilidad.gridx = 1;
			layoutconstraintsJLabelRastreabilidad.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelRastreabilidad.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldNumeroPartes.insets = new Insets(5, 6, 4,
					3);
			layoutconstraintsJTextFieldNumeroPartes.ipadx = -21;
			layoutconstraintsJTextFieldNumeroPartes.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldNumeroPartes.weightx = 1.0D;
			layoutconstraintsJTextFieldNumeroPartes.gridy = 1;
			layoutconstraintsJTextFieldNumeroPartes.gridx = 0;
			layoutconstraintsJTextFieldNumeroPartes.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBControlCalidadBagre.insets = new Insets(5, 3,
					91, 3);
			layoutconstraintsJCHBControlCalidadBagre.ipadx = 149;
			layoutconstraintsJCHBControlCalidadBagre.gridy = 3;
			layoutconstraintsJCHBControlCalidadBagre.gridx = 2;
			layoutconstraintsJCHBControlCalidadBagre.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBControlCalidadBagre.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelNumeroPartes.insets = new Insets(9, 6, 4, 3);
			layoutconstraintsJLabelNumeroPartes.ipadx = 19;
			layoutconstraintsJLabelNumeroPartes.gridy = 0;
			layoutconstraintsJLabelNumeroPartes.gridx = 0;
			layoutconstraintsJLabelNumeroPartes.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelNumeroPartes.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelControlCalidadBagre.insets = new Insets(5, 3,
					4, 3);
			layoutconstraintsJLabelControlCalidadBagre.ipadx = 19;
			layoutconstraintsJLabelControlCalidadBagre.gridy = 2;
			layoutconstraintsJLabelControlCalidadBagre.gridx = 2;
			layoutconstraintsJLabelControlCalidadBagre.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelControlCalidadBagre.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelPerteneceaM.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelPerteneceaM.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJCHBControlCalidadMedellin.insets = new Insets(5,
					3, 91, 10);
			layoutconstraintsJCHBControlCalidadMedellin.ipadx = 149;
			layoutconstraintsJCHBControlCalidadMedellin.gridy = 3;
			layoutconstraintsJCHBControlCalidadMedellin.gridx = 3;
			layoutconstraintsJCHBControlCalidadMedellin.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBControlCalidadMedellin.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelControlCalidadMedellin.insets = new Insets(5,
					3, 4, 10);
			layoutconstraintsJLabelControlCalidadMedellin.ipadx = 19;
			layoutconstraintsJLabelControlCalidadMedellin.gridy = 2;
			layoutconstraintsJLabelControlCalidadMedellin.gridx = 3;
			layoutconstraintsJLabelControlCalidadMedellin.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelControlCalidadMedellin.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelModelo.insets = new Insets(9, 3, 4, 3);
			layoutconstraintsJLabelModelo.ipadx = 19;
			layoutconstraintsJLabelModelo.gridy = 0;
			layoutconstraintsJLabelModelo.gridx = 2;
			// The catalogue label and its field in column 3 both use a right inset of 10, so they
			// line up on the right edge.
			layoutconstraintsJLabelCatalogo.insets = new Insets(9, 3, 4, 10);
			layoutconstraintsJLabelCatalogo.ipadx = 19;
			layoutconstraintsJLabelCatalogo.gridy = 0;
			layoutconstraintsJLabelCatalogo.gridx = 3;
			layoutconstraintsJLabelCatalogo.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelCatalogo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJCHBPerteneceaM.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBPerteneceaM.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJCHBRastreabilidad.insets = new Insets(5, 3, 91,
					3);
			layoutconstraintsJCHBRastreabilidad.ipadx = 149;
			layoutconstraintsJCHBRastreabilidad.gridy = 3;
			layoutconstraintsJCHBRastreabilidad.gridx = 1;
			layoutconstraintsJTextFieldCatalogo.insets = new Insets(5, 3, 4, 10);
			layoutconstraintsJTextFieldCatalogo.ipadx = -21;
			layoutconstraintsJTextFieldCatalogo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJTextFieldCatalogo.weightx = 1.0D;
			layoutconstraintsJTextFieldCatalogo.gridy = 1;
			layoutconstraintsJTextFieldCatalogo.gridx = 3;
			layoutconstraintsJTextFieldCatalogo.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBRastreabilidad.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJCHBRastreabilidad.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelModelo.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelModelo.fill = java.awt.GridBagConstraints.HORIZONTAL;
			layoutconstraintsJLabelNorma.anchor = java.awt.GridBagConstraints.WEST;
			layoutconstraintsJLabelNorma.fill = java.awt.GridBagConstraints.HORIZONTAL;
			// Set the layout before adding components so the constraints take effect. The
			// catalogue field is added last, but its gridx and gridy still put it in column 3, row
			// 1.
			jPanelInformacionAdicional.setLayout(new java.awt.GridBagLayout());
			jPanelInformacionAdicional.add(getJLabelPerteneceaM(),
					layoutconstraintsJLabelPerteneceaM);
			jPanelInformacionAdicional.add(getJCHBPerteneceaM(),
					layoutconstraintsJCHBPerteneceaM);
			jPanelInformacionAdicional.add(getJLabelNorma(),
					layoutconstraintsJLabelNorma);
			jPanelInformacionAdicional.add(getJTFNorma(),
					layoutconstraintsJTextFieldNorma);
			jPanelInformacionAdicional.add(getJLabelModelo(),
					layoutconstraintsJLabelModelo);
			jPanelInformacionAdicional.add(getJTFModelo(),
					layoutconstraintsJTextFieldModelo);
			jPanelInformacionAdicional.add(getJLabelCatalogo(),
					layoutconstraintsJLabelCatalogo);
			jPanelInformacionAdicional.add(getJLabelNumeroPartes(),
					layoutconstraintsJLabelNumeroPartes);
			jPanelInformacionAdicional.add(getJTFNumeroPartes(),
					layoutconstraintsJTextFieldNumeroPartes);
			jPanelInformacionAdicional.add(getJLabelRastreabilidad(),
					layoutconstraintsJLabelRastreabilidad);
			jPanelInformacionAdicional.add(getJCHBRastreabilidad(),
					layoutconstraintsJCHBRastreabilidad);
			jPanelInformacionAdicional.add(getJLabelControlCalidadBagre(),
					layoutconstraintsJLabelControlCalidadBagre);
			jPanelInformacionAdicional.add(getJCHBControlCalidadBagre(),
					layoutconstraintsJCHBControlCalidadBagre);
			jPanelInformacionAdicional.add(getJLabelControlCalidadMedellin(),
					layoutconstraintsJLabelControlCalidadMedellin);
			jPanelInformacionAdicional.add(getJCHBControlCalidadMedellin(),
					layoutconstraintsJCHBControlCalidadMedellin);
			jPanelInformacionAdicional.add(getJTFCatalogo(),
					layoutconstraintsJTextFieldCatalogo);
			// This is only an initial size. A parent container's layout manager will size the
			// panel again.
			jPanelInformacionAdicional.setSize(355, 326);
		}
		return jPanelInformacionAdicional;
	}

}
