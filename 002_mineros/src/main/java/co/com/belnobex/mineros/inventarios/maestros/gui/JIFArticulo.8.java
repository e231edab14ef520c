package co.com.belnobex.mineros.inventarios.maestros.gui;

import com.intap.intap.gui.Frames.IntapJIFrame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import javax.swing.JPanel;

public class JIFArticulo extends IntapJIFrame {
	
	private JPanel jPanelInformacionCompras = null;
  	/**
	 * This method initializes jPanelInformacionCompras
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanelInformacionCompras() {
		// The panel is built once, on first call, and later calls return the same instance. The
		// child getters are called only on that first pass.
		if (jPanelInformacionCompras == null) {
			jPanelInformacionCompras = new JPanel();
			GridBagConstraints constraintsLabelClasifCompras = new GridBagConstraints();
			GridBagConstraints constraintsTFClasifCompras = new GridBagConstraints();
			GridBagConstraints constraintsTFClasifComprasDSC = new GridBagConstraints();
			GridBagConstraints constraintsBTClasifComprasPopup = new GridBagConstraints();
			GridBagConstraints constraintsLabelUnidadMedidaCompra = new GridBagConstraints();
			GridBagConstraints constraintsTFUnidadMedidaCompra = new GridBagConstraints();
			GridBagConstraints constraintsTFUnidadMedidaCompraDSC = new GridBagConstraints();
			GridBagConstraints constraintsBTUnidadMedidaCompraPopup = new GridBagConstraints();
			GridBagConstraints constraintsLabelDescripcionCompra = new GridBagConstraints();
			GridBagConstraints constraintsTFDescripcionCompra = new GridBagConstraints();
			GridBagConstraints constraintsLabelPartidaArancelaria = new GridBagConstraints();
			GridBagConstraints constraintsTFPartidaArancelaria = new GridBagConstraints();
			GridBagConstraints constraintsLabelEsLibredeAranceles = new GridBagConstraints();
			GridBagConstraints constraintsCHBEsLibredeAranceles = new GridBagConstraints();
			GridBagConstraints constraintsLabelCodigoIncomex = new GridBagConstraints();
			GridBagConstraints constraintsTFCodigoIncomex = new GridBagConstraints();
			GridBagConstraints constraintsLabelTipoMaterial = new GridBagConstraints();
			GridBagConstraints constraintsTFTipoMaterial = new GridBagConstraints();
			GridBagConstraints constraintsTFTipoMaterialDSC = new GridBagConstraints();
			GridBagConstraints constraintsBTTipoMaterialPopup = new GridBagConstraints();
			// The 89-pixel bottom inset is repeated on every component in row 3 (gridy 3). Because
			// a row's height is set by its tallest cell plus insets, these insets leave empty
			// space under the last row. Keep all row 3 cells at the same bottom inset, or they
			// will be vertically misaligned.
			constraintsTFTipoMaterialDSC.insets = new Insets(5, 3, 89, 0);
			constraintsTFTipoMaterialDSC.fill = GridBagConstraints.HORIZONTAL;
			// GridBagLayout gives each column the largest weightx of its cells. So columns 0 to 6
			// share extra width, and a cell with fill NONE keeps its preferred width and sits at
			// its anchor.
			constraintsTFTipoMaterialDSC.weightx = 1.0D;
			// Tipo material breaks the label-above-field pattern used in columns 0, 2 and 4. Its
			// label is at (5,2) with the code field beside it at (6,2). Its description sits below
			// the label at (5,3), and the popup is below the field at (6,3).
			constraintsTFTipoMaterialDSC.gridy = 3;
			constraintsTFTipoMaterialDSC.gridx = 5;
			constraintsTFTipoMaterialDSC.anchor = GridBagConstraints.WEST;
			// The code field sits in row 0 next to its label at column 2. The matching description
			// and popup go underneath in row 1 at columns 2 and 3.
			constraintsTFUnidadMedidaCompra.insets = new Insets(9, 1, 5, 3);
			constraintsTFUnidadMedidaCompra.fill = GridBagConstraints.NONE;
			constraintsTFUnidadMedidaCompra.weightx = 1.0D;
			constraintsTFUnidadMedidaCompra.gridy = 0;
			constraintsTFUnidadMedidaCompra.gridx = 3;
			constraintsTFClasifComprasDSC.insets = new Insets(5, 9, 4, 1);
			// ipadx adds to the preferred width. Here 59 widens the description field beyond its
			// text-based preferred size.
			constraintsTFClasifComprasDSC.ipadx = 59;
			constraintsTFClasifComprasDSC.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFClasifComprasDSC.weightx = 1.0D;
			constraintsTFClasifComprasDSC.gridy = 1;
			// The description shares column 0 with the label above it. The popup button to its
			// right shares column 1 with the code field.
			constraintsTFClasifComprasDSC.gridx = 0;
			constraintsBTClasifComprasPopup.insets = new Insets(5, 0, 4, 4);
			constraintsBTClasifComprasPopup.gridy = 1;
			constraintsBTClasifComprasPopup.gridx = 1;
			constraintsTFUnidadMedidaCompraDSC.insets = new Insets(5, 5, 4, 0);
			constraintsTFUnidadMedidaCompraDSC.ipadx = 59;
			constraintsTFUnidadMedidaCompraDSC.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFUnidadMedidaCompraDSC.weightx = 1.0D;
			constraintsTFUnidadMedidaCompraDSC.gridy = 1;
			constraintsTFUnidadMedidaCompraDSC.gridx = 2;
			constraintsLabelClasifCompras.insets = new Insets(9, 9, 5, 1);
			// A negative ipadx reduces the preferred width. -1 trims one pixel off the label's
			// natural width.
			constraintsLabelClasifCompras.ipadx = -1;
			constraintsLabelClasifCompras.gridy = 0;
			constraintsLabelClasifCompras.gridx = 0;
			constraintsTFClasifCompras.insets = new Insets(9, 0, 5, 4);
			constraintsTFClasifCompras.fill = GridBagConstraints.NONE;
			constraintsTFClasifCompras.weightx = 1.0D;
			constraintsTFClasifCompras.gridy = 0;
			constraintsTFClasifCompras.gridx = 1;
			constraintsLabelUnidadMedidaCompra.insets = new Insets(9, 5, 5, 0);
			constraintsLabelUnidadMedidaCompra.ipadx = -1;
			constraintsLabelUnidadMedidaCompra.gridy = 0;
			constraintsLabelUnidadMedidaCompra.gridx = 2;
			constraintsTFCodigoIncomex.insets = new Insets(5, 4, 89, 3);
			constraintsTFCodigoIncomex.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFCodigoIncomex.weightx = 1.0D;
			constraintsTFCodigoIncomex.gridy = 3;
			constraintsTFCodigoIncomex.gridx = 4;
			constraintsBTUnidadMedidaCompraPopup.insets = new Insets(5, 1, 4, 3);
			constraintsBTUnidadMedidaCompraPopup.gridy = 1;
			constraintsBTUnidadMedidaCompraPopup.gridx = 3;
			constraintsLabelPartidaArancelaria.insets = new Insets(5, 10, 5, 0);
			constraintsLabelPartidaArancelaria.ipadx = -1;
			constraintsLabelPartidaArancelaria.gridy = 2;
			constraintsLabelPartidaArancelaria.gridx = 0;
			constraintsLabelDescripcionCompra.insets = new Insets(9, 4, 5, 8);
			constraintsLabelDescripcionCompra.ipadx = 197;
			// gridwidth 3 spans columns 4 to 6. Any new cell in rows 0 or 1 at gridx 5 or 6 would
			// overlap this label or the field below it.
			constraintsLabelDescripcionCompra.gridwidth = 3;
			constraintsLabelDescripcionCompra.gridy = 0;
			constraintsLabelDescripcionCompra.gridx = 4;
			constraintsTFDescripcionCompra.insets = new Insets(5, 4, 4, 8);
			constraintsTFDescripcionCompra.ipadx = 157;
			constraintsTFDescripcionCompra.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFDescripcionCompra.weightx = 1.0D;
			// This uses the same 3-column span as its label. The two must change together so the
			// field stays under the label.
			constraintsTFDescripcionCompra.gridwidth = 3;
			constraintsTFDescripcionCompra.gridy = 1;
			constraintsTFDescripcionCompra.gridx = 4;
			constraintsTFPartidaArancelaria.insets = new Insets(5, 10, 89, 0);
			// -41 shrinks the preferred width by 41 pixels. fill HORIZONTAL then stretches the
			// field back to the width of column 0, which is set by the other cells in that column.
			constraintsTFPartidaArancelaria.ipadx = -41;
			constraintsTFPartidaArancelaria.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFPartidaArancelaria.weightx = 1.0D;
			constraintsTFPartidaArancelaria.gridy = 3;
			constraintsTFPartidaArancelaria.gridx = 0;
			constraintsLabelCodigoIncomex.insets = new Insets(5, 4, 5, 3);
			constraintsLabelCodigoIncomex.gridy = 2;
			constraintsLabelCodigoIncomex.gridx = 4;
			constraintsLabelEsLibredeAranceles.insets = new Insets(5, 5, 5, 0);
			constraintsLabelEsLibredeAranceles.ipadx = -1;
			constraintsLabelEsLibredeAranceles.gridy = 2;
			constraintsLabelEsLibredeAranceles.gridx = 2;
			constraintsCHBEsLibredeAranceles.insets = new Insets(5, 5, 89, 0);
			// The checkbox is widened by 129 pixels, so column 2 is at least as wide as this cell.
			// This affects the unit-of-measure cells stacked above it in the same column.
			constraintsCHBEsLibredeAranceles.ipadx = 129;
			constraintsCHBEsLibredeAranceles.gridy = 3;
			constraintsCHBEsLibredeAranceles.gridx = 2;
			constraintsCHBEsLibredeAranceles.anchor = GridBagConstraints.WEST;
			constraintsCHBEsLibredeAranceles.fill = GridBagConstraints.HORIZONTAL;
			constraintsBTUnidadMedidaCompraPopup.anchor = GridBagConstraints.WEST;
			constraintsBTUnidadMedidaCompraPopup.fill = GridBagConstraints.NONE;
			constraintsTFClasifCompras.anchor = GridBagConstraints.WEST;
			constraintsTFUnidadMedidaCompra.anchor = GridBagConstraints.WEST;
			constraintsTFTipoMaterial.insets = new Insets(5, 1, 5, 8);
			constraintsTFTipoMaterial.fill = GridBagConstraints.NONE;
			constraintsTFTipoMaterial.weightx = 1.0D;
			constraintsTFTipoMaterial.gridy = 2;
			constraintsTFTipoMaterial.gridx = 6;
			constraintsTFTipoMaterial.anchor = GridBagConstraints.WEST;
			constraintsLabelDescripcionCompra.anchor = GridBagConstraints.WEST;
			constraintsLabelDescripcionCompra.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFPartidaArancelaria.anchor = GridBagConstraints.WEST;
			constraintsTFClasifComprasDSC.anchor = GridBagConstraints.WEST;
			constraintsLabelEsLibredeAranceles.anchor = GridBagConstraints.WEST;
			constraintsLabelEsLibredeAranceles.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelCodigoIncomex.anchor = GridBagConstraints.WEST;
			constraintsLabelCodigoIncomex.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelUnidadMedidaCompra.anchor = GridBagConstraints.WEST;
			constraintsLabelUnidadMedidaCompra.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelPartidaArancelaria.anchor = GridBagConstraints.WEST;
			constraintsLabelPartidaArancelaria.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelTipoMaterial.insets = new Insets(5, 3, 5, 0);
			constraintsLabelTipoMaterial.gridy = 2;
			constraintsLabelTipoMaterial.gridx = 5;
			constraintsLabelTipoMaterial.anchor = GridBagConstraints.WEST;
			constraintsLabelTipoMaterial.fill = GridBagConstraints.HORIZONTAL;
			constraintsLabelClasifCompras.anchor = GridBagConstraints.WEST;
			constraintsLabelClasifCompras.fill = GridBagConstraints.HORIZONTAL;
			constraintsTFCodigoIncomex.anchor = GridBagConstraints.WEST;
			constraintsBTClasifComprasPopup.anchor = GridBagConstraints.WEST;
			constraintsBTClasifComprasPopup.fill = GridBagConstraints.NONE;
			constraintsTFUnidadMedidaCompraDSC.anchor = GridBagConstraints.WEST;
			constraintsTFDescripcionCompra.anchor = GridBagConstraints.WEST;
			constraintsBTTipoMaterialPopup.insets = new Insets(5, 1, 89, 8);
			constraintsBTTipoMaterialPopup.gridy = 3;
			constraintsBTTipoMaterialPopup.gridx = 6;
			constraintsBTTipoMaterialPopup.anchor = GridBagConstraints.WEST;
			constraintsBTTipoMaterialPopup.fill = GridBagConstraints.NONE;
			// The layout is set before any add call, so each component's constraints go to the
			// GridBagLayout. Every add passes its own GridBagConstraints, and none is reused after
			// being handed over.
			jPanelInformacionCompras.setLayout(new GridBagLayout());
			jPanelInformacionCompras.add(getJLabelClasifCompras(), constraintsLabelClasifCompras);
			jPanelInformacionCompras.add(getJTFClasifCompras(), constraintsTFClasifCompras);
			jPanelInformacionCompras.add(getJTFClasifComprasDSC(), constraintsTFClasifComprasDSC);
			jPanelInformacionCompras.add(getJBTClasifComprasPopup(), constraintsBTClasifComprasPopup);
			jPanelInformacionCompras.add(getJLabelUnidadMedidaCompra(), constraintsLabelUnidadMedidaCompra);
			jPanelInformacionCompras.add(getJTFUnidadMedidaCompra(), constraintsTFUnidadMedidaCompra);
			jPanelInformacionCompras.add(getJTFUnidadMedidaCompraDSC(), constraintsTFUnidadMedidaCompraDSC);
			jPanelInformacionCompras.add(getJBTUnidadMedidaCompraPopup(), constraintsBTUnidadMedidaCompraPopup);
			jPanelInformacionCompras.add(getJLabelDescripcionCompra(), constraintsLabelDescripcionCompra);
			jPanelInformacionCompras.add(getJTFDescripcionCompra(), constraintsTFDescripcionCompra);
			jPanelInformacionCompras.add(getJLabelPartidaArancelaria(), constraintsLabelPartidaArancelaria);
			jPanelInformacionCompras.add(getJTFPartidaArancelaria(), constraintsTFPartidaArancelaria);
			jPanelInformacionCompras.add(getJLabelEsLibredeAranceles(), constraintsLabelEsLibredeAranceles);
			jPanelInformacionCompras.add(getJCHBEsLibredeAranceles(), constraintsCHBEsLibredeAranceles);
			jPanelInformacionCompras.add(getJLabelCodigoIncomex(), constraintsLabelCodigoIncomex);
			jPanelInformacionCompras.add(getJTFCodigoIncomex(), constraintsTFCodigoIncomex);
			jPanelInformacionCompras.add(getJLabelTipoMaterial(), constraintsLabelTipoMaterial);
			jPanelInformacionCompras.add(getJTFTipoMaterial(), constraintsTFTipoMaterial);
			jPanelInformacionCompras.add(getJTFTipoMaterialDSC(), constraintsTFTipoMaterialDSC);
			jPanelInformacionCompras.add(getJBTTipoMaterialPopup(), constraintsBTTipoMaterialPopup);
			// This size only applies until a layout manager sizes the panel; the grid's real
			// extent comes from the constraints above.
			jPanelInformacionCompras.setSize(349, 255);
		}
		return jPanelInformacionCompras;
	}
}
