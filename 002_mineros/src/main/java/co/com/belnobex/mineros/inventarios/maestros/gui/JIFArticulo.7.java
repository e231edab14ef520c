package co.com.belnobex.mineros.inventarios.maestros.gui;

import com.intap.intap.gui.Frames.IntapJIFrame;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import javax.swing.JPanel;

public class JIFArticulo extends IntapJIFrame {

    private JPanel jPanelInformacionBasica = null;

    /**
     * This method initializes jPanelInformacionBasica
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelInformacionBasica() {
        // Built only on the first call and then cached, so each child component is added once and
        // later calls return the same panel.
        if (jPanelInformacionBasica == null) {
            jPanelInformacionBasica = new JPanel();
            // Each constraints object below is passed to exactly one add call further down.
            // GridBagLayout keeps its own copy, so reusing one object would mean resetting every
            // field first.
            GridBagConstraints consGridBagConstraints691 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints681 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints701 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints72 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints732 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints741 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints751 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints761 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints771 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints712 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints781 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints791 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints801 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints812 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints832 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints82 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints851 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints861 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints871 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints88 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints89 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints90 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints911 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints92 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints841 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints931 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints94 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints96 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints97 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints95 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints98 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints99 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints1011 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints100 = new GridBagConstraints();
            // The grid uses columns 1 to 7 and rows 1 to 8. Rows 1 to 6 alternate between a label
            // row and a field row, and rows 7 and 8 hold the full-width observations label and
            // field. Components in column 7, or spanning into it, get a right inset of 6 to keep a
            // margin at the panel's right edge.
            consGridBagConstraints96.insets = new Insets(3, 2, 1, 6);
            // ipadx is added to the component's preferred width when GridBagLayout sizes the cell.
            // A label 60 pixels wide with ipadx 20 takes 80.
            consGridBagConstraints96.ipadx = 20;
            // Spans columns 5 to 7, so it lines up with the field placed below it in row 2 with
            // the same span.
            consGridBagConstraints96.gridwidth = 3;
            consGridBagConstraints96.gridy = 1;
            consGridBagConstraints96.gridx = 5;
            consGridBagConstraints96.anchor = GridBagConstraints.WEST;
            consGridBagConstraints96.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints761.insets = new Insets(2, 2, 1, 1);
            // A negative ipadx shrinks the cell below the component's preferred width. A label 80
            // pixels wide with ipadx -39 is given 41 pixels, and fill HORIZONTAL then stretches it
            // only if the column has more room.
            consGridBagConstraints761.ipadx = -39;
            consGridBagConstraints761.gridy = 3;
            consGridBagConstraints761.gridx = 2;
            consGridBagConstraints761.anchor = GridBagConstraints.WEST;
            consGridBagConstraints761.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints99.insets = new Insets(3, 2, 1, 1);
            consGridBagConstraints99.ipadx = 10;
            consGridBagConstraints99.gridy = 1;
            consGridBagConstraints99.gridx = 4;
            consGridBagConstraints99.anchor = GridBagConstraints.WEST;
            consGridBagConstraints99.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints751.insets = new Insets(2, 3, 1, 1);
            consGridBagConstraints751.ipadx = 21;
            consGridBagConstraints751.fill = GridBagConstraints.HORIZONTAL;
            // A weightx of 1.0 lets this column take a share of any extra width. Columns whose
            // cells all have weight 0 keep their computed width when the panel grows.
            consGridBagConstraints751.weightx = 1.0D;
            consGridBagConstraints751.gridy = 4;
            consGridBagConstraints751.gridx = 1;
            consGridBagConstraints801.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints801.ipadx = -39;
            consGridBagConstraints801.gridy = 3;
            consGridBagConstraints801.gridx = 5;
            consGridBagConstraints732.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints732.ipadx = 21;
            consGridBagConstraints732.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints732.weightx = 1.0D;
            consGridBagConstraints732.gridy = 2;
            consGridBagConstraints732.gridx = 2;
            consGridBagConstraints741.insets = new Insets(2, 3, 1, 1);
            consGridBagConstraints741.ipadx = -39;
            consGridBagConstraints741.gridy = 3;
            consGridBagConstraints741.gridx = 1;
            consGridBagConstraints741.anchor = GridBagConstraints.WEST;
            consGridBagConstraints741.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints98.insets = new Insets(3, 2, 1, 1);
            // ipady 6 adds height to row 1, so every other component in that row is laid out in a
            // slightly taller row.
            consGridBagConstraints98.ipady = 6;
            consGridBagConstraints98.ipadx = 98;
            consGridBagConstraints98.gridy = 1;
            consGridBagConstraints98.gridx = 3;
            consGridBagConstraints98.anchor = GridBagConstraints.WEST;
            consGridBagConstraints98.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints1011.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints1011.ipadx = 10;
            consGridBagConstraints1011.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints1011.weightx = 1.0D;
            consGridBagConstraints1011.gridy = 2;
            consGridBagConstraints1011.gridx = 4;
            consGridBagConstraints1011.anchor = GridBagConstraints.WEST;
            consGridBagConstraints871.insets = new Insets(2, 3, 1, 1);
            // ipadx -79 lets this field start 79 pixels narrower than its preferred width. With
            // weightx 1.0 and fill HORIZONTAL, it then grows back into whatever width the column
            // receives.
            consGridBagConstraints871.ipadx = -79;
            consGridBagConstraints871.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints871.weightx = 1.0D;
            consGridBagConstraints871.gridy = 6;
            consGridBagConstraints871.gridx = 1;
            consGridBagConstraints871.anchor = GridBagConstraints.WEST;
            consGridBagConstraints812.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints812.ipadx = 21;
            consGridBagConstraints812.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints812.weightx = 1.0D;
            consGridBagConstraints812.gridy = 4;
            consGridBagConstraints812.gridx = 5;
            consGridBagConstraints791.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints791.ipadx = 21;
            consGridBagConstraints791.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints791.weightx = 1.0D;
            consGridBagConstraints791.gridy = 4;
            consGridBagConstraints791.gridx = 3;
            consGridBagConstraints781.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints781.ipadx = -39;
            consGridBagConstraints781.gridy = 3;
            consGridBagConstraints781.gridx = 3;
            consGridBagConstraints771.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints771.ipadx = 21;
            consGridBagConstraints771.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints771.weightx = 1.0D;
            consGridBagConstraints771.gridy = 4;
            consGridBagConstraints771.gridx = 2;
            consGridBagConstraints691.insets = new Insets(2, 3, 1, 1);
            consGridBagConstraints691.ipadx = -79;
            consGridBagConstraints691.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints691.weightx = 1.0D;
            consGridBagConstraints691.gridy = 2;
            consGridBagConstraints691.gridx = 1;
            consGridBagConstraints701.insets = new Insets(2, 3, 1, 6);
            // Spans columns 4 to 7 in row 5, above the description field in row 6 that has the
            // same span. Changing one span without the other breaks the alignment.
            consGridBagConstraints701.ipadx = 208;
            consGridBagConstraints701.gridwidth = 4;
            consGridBagConstraints701.gridy = 5;
            consGridBagConstraints701.gridx = 4;
            consGridBagConstraints72.insets = new Insets(3, 2, 1, 1);
            consGridBagConstraints72.ipadx = -39;
            consGridBagConstraints72.gridy = 1;
            consGridBagConstraints72.gridx = 2;
            consGridBagConstraints712.insets = new Insets(2, 3, 1, 6);
            consGridBagConstraints712.ipadx = 168;
            consGridBagConstraints712.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints712.weightx = 1.0D;
            consGridBagConstraints712.gridwidth = 4;
            consGridBagConstraints712.gridy = 6;
            consGridBagConstraints712.gridx = 4;
            consGridBagConstraints681.insets = new Insets(3, 3, 1, 1);
            consGridBagConstraints681.ipadx = -39;
            consGridBagConstraints681.gridy = 1;
            consGridBagConstraints681.gridx = 1;
            consGridBagConstraints681.anchor = GridBagConstraints.WEST;
            consGridBagConstraints681.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints791.anchor = GridBagConstraints.WEST;
            consGridBagConstraints781.anchor = GridBagConstraints.WEST;
            consGridBagConstraints781.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints72.anchor = GridBagConstraints.WEST;
            consGridBagConstraints72.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints94.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints94.ipadx = -39;
            consGridBagConstraints94.gridy = 3;
            consGridBagConstraints94.gridx = 4;
            consGridBagConstraints94.anchor = GridBagConstraints.WEST;
            consGridBagConstraints94.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints832.insets = new Insets(2, 2, 1, 0);
            consGridBagConstraints832.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints832.weightx = 1.0D;
            consGridBagConstraints832.gridy = 4;
            consGridBagConstraints832.gridx = 6;
            consGridBagConstraints82.insets = new Insets(2, 2, 1, 6);
            consGridBagConstraints82.ipadx = -39;
            consGridBagConstraints82.gridwidth = 2;
            consGridBagConstraints82.gridy = 3;
            consGridBagConstraints82.gridx = 6;
            consGridBagConstraints82.anchor = GridBagConstraints.WEST;
            consGridBagConstraints82.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints88.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints88.ipadx = -39;
            consGridBagConstraints88.gridy = 5;
            consGridBagConstraints88.gridx = 2;
            consGridBagConstraints88.anchor = GridBagConstraints.WEST;
            consGridBagConstraints88.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints97.insets = new Insets(2, 2, 1, 6);
            consGridBagConstraints97.ipadx = 20;
            consGridBagConstraints97.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints97.weightx = 1.0D;
            consGridBagConstraints97.gridwidth = 3;
            consGridBagConstraints97.gridy = 2;
            consGridBagConstraints97.gridx = 5;
            consGridBagConstraints97.anchor = GridBagConstraints.WEST;
            consGridBagConstraints832.anchor = GridBagConstraints.WEST;
            consGridBagConstraints732.anchor = GridBagConstraints.WEST;
            consGridBagConstraints100.insets = new Insets(2, 2, 1, 1);
            // A smaller reduction than the neighbouring fields. For a preferred width of 100, the
            // cell starts at 91 rather than 21.
            consGridBagConstraints100.ipadx = -9;
            consGridBagConstraints100.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints100.weightx = 1.0D;
            consGridBagConstraints100.gridy = 2;
            consGridBagConstraints100.gridx = 3;
            consGridBagConstraints100.anchor = GridBagConstraints.WEST;
            consGridBagConstraints801.anchor = GridBagConstraints.WEST;
            consGridBagConstraints801.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints771.anchor = GridBagConstraints.WEST;
            // ipady and ipadx of -20 both shrink this component's cell below its preferred size,
            // which keeps it small in its row.
            consGridBagConstraints851.ipady = -20;
            consGridBagConstraints851.ipadx = -20;
            consGridBagConstraints851.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints851.weightx = 1.0D;
            // -1 is the value of GridBagConstraints.RELATIVE. For gridwidth and gridheight it
            // makes the component the next-to-last in its row and column, so its span depends on
            // the components placed after it.
            consGridBagConstraints851.gridheight = -1;
            consGridBagConstraints851.gridwidth = -1;
            // This cell is also used by the code label's constraints (gridx 1, gridy 1), so both
            // components share the same area. With overlapping components, the one added earlier
            // is painted on top.
            consGridBagConstraints851.gridy = 1;
            consGridBagConstraints851.gridx = 1;
            consGridBagConstraints812.anchor = GridBagConstraints.WEST;
            consGridBagConstraints89.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints89.ipadx = -79;
            consGridBagConstraints89.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints89.weightx = 1.0D;
            consGridBagConstraints89.gridy = 6;
            consGridBagConstraints89.gridx = 2;
            consGridBagConstraints89.anchor = GridBagConstraints.WEST;
            consGridBagConstraints90.insets = new Insets(2, 2, 1, 1);
            // ipadx -362 subtracts 362 pixels from the preferred width. Any result below zero is
            // treated as no width, so this label's cell width comes from the other components in
            // column 3 rather than from the label.
            consGridBagConstraints90.ipadx = -362;
            consGridBagConstraints90.gridy = 5;
            consGridBagConstraints90.gridx = 3;
            consGridBagConstraints90.anchor = GridBagConstraints.WEST;
            consGridBagConstraints90.fill = GridBagConstraints.HORIZONTAL;
            // The bottom inset of 6 applies only to the last row and leaves a margin at the
            // panel's lower edge.
            consGridBagConstraints931.insets = new Insets(2, 3, 6, 6);
            // Spans all seven columns. ipadx 258 adds 258 pixels to the field's preferred width,
            // and together with the matching label in row 7 this sets a lower bound on the panel's
            // total width.
            consGridBagConstraints931.ipadx = 258;
            consGridBagConstraints931.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints931.weightx = 1.0D;
            // gridwidth 7 starting at gridx 1 covers columns 1 to 7. If a column is added, this
            // span and the one in row 7 have to grow with it.
            consGridBagConstraints931.gridwidth = 7;
            consGridBagConstraints931.gridy = 8;
            consGridBagConstraints931.gridx = 1;
            consGridBagConstraints931.anchor = GridBagConstraints.WEST;
            consGridBagConstraints751.anchor = GridBagConstraints.WEST;
            consGridBagConstraints701.anchor = GridBagConstraints.WEST;
            consGridBagConstraints911.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints911.ipadx = -362;
            consGridBagConstraints911.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints911.weightx = 1.0D;
            consGridBagConstraints911.gridy = 6;
            consGridBagConstraints911.gridx = 3;
            consGridBagConstraints911.anchor = GridBagConstraints.WEST;
            consGridBagConstraints701.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints841.insets = new Insets(2, 1, 1, 6);
            // This cell has no ipadx, weight or fill, so the popup button keeps its preferred size
            // in column 7 next to the account description field.
            consGridBagConstraints841.gridy = 4;
            consGridBagConstraints841.gridx = 7;
            consGridBagConstraints861.insets = new Insets(2, 3, 1, 1);
            consGridBagConstraints861.ipadx = -39;
            consGridBagConstraints861.gridy = 5;
            consGridBagConstraints861.gridx = 1;
            consGridBagConstraints861.anchor = GridBagConstraints.WEST;
            consGridBagConstraints92.insets = new Insets(2, 3, 1, 6);
            consGridBagConstraints92.ipadx = 258;
            consGridBagConstraints92.gridwidth = 7;
            consGridBagConstraints92.gridy = 7;
            consGridBagConstraints92.gridx = 1;
            consGridBagConstraints92.anchor = GridBagConstraints.WEST;
            consGridBagConstraints95.insets = new Insets(2, 2, 1, 1);
            consGridBagConstraints95.ipadx = -79;
            consGridBagConstraints95.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints95.weightx = 1.0D;
            consGridBagConstraints95.gridy = 4;
            consGridBagConstraints95.gridx = 4;
            consGridBagConstraints95.anchor = GridBagConstraints.WEST;
            consGridBagConstraints92.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints861.fill = GridBagConstraints.HORIZONTAL;
            consGridBagConstraints691.anchor = GridBagConstraints.WEST;
            consGridBagConstraints712.anchor = GridBagConstraints.WEST;
            // The layout has to be installed before the add calls. Otherwise the constraints
            // objects would be passed to the panel's previous layout manager, which does not read
            // them.
            jPanelInformacionBasica.setLayout(new GridBagLayout());
            // The order of the add calls does not decide positions, because each constraints
            // object carries an explicit gridx and gridy. It does decide the child index and
            // painting order.
            jPanelInformacionBasica.add(getJLabelCodigoArticulo(), consGridBagConstraints681);
            jPanelInformacionBasica.add(getJTFCodigoArticulo(), consGridBagConstraints691);
            jPanelInformacionBasica.add(getJLabelDescripcion(), consGridBagConstraints701);
            jPanelInformacionBasica.add(getJTFDescripcion(), consGridBagConstraints712);
            jPanelInformacionBasica.add(getJLabelUnidadMedida(), consGridBagConstraints72);
            jPanelInformacionBasica.add(getJCBUnidadMedida(), consGridBagConstraints732);
            jPanelInformacionBasica.add(getJLabelGrupoArticulo(), consGridBagConstraints741);
            jPanelInformacionBasica.add(getJCBGrupoArticulo(), consGridBagConstraints751);
            jPanelInformacionBasica.add(getJLabelSubGrupoArticulo(),
                consGridBagConstraints761);
            jPanelInformacionBasica.add(getJCBSubGrupoArticulo(), consGridBagConstraints771);
            jPanelInformacionBasica.add(getJLabelDivisionResponsable(),
                consGridBagConstraints781);
            jPanelInformacionBasica.add(getJCBDivisionResponsable(), consGridBagConstraints791);
            jPanelInformacionBasica.add(getJLabelTipoPlanCuenta(), consGridBagConstraints801);
            jPanelInformacionBasica.add(getJTFTipoPlanCuentaDSC(), consGridBagConstraints812);
            jPanelInformacionBasica.add(getJLabelCuentaContable(), consGridBagConstraints82);
            jPanelInformacionBasica.add(getJTFCuentaContableDSC(), consGridBagConstraints832);
            jPanelInformacionBasica.add(getJBTCuentaContablePopup(), consGridBagConstraints841);
            // Placed with RELATIVE spans at the cell also used by the code label, so it shares
            // space with components in row 1 and column 1.
            jPanelInformacionBasica.add(getJTFIdCtaContable(), consGridBagConstraints851);
            jPanelInformacionBasica.add(getJLabelValorUnitNormal(), consGridBagConstraints861);
            jPanelInformacionBasica.add(getJTFValorUnitNormal(), consGridBagConstraints871);
            jPanelInformacionBasica.add(getJLabelValorUnitConsignacion(),
                consGridBagConstraints88);
            jPanelInformacionBasica.add(getJTFValorUnitConsignacion(), consGridBagConstraints89);
            jPanelInformacionBasica.add(getJLabelCodigoBarras(), consGridBagConstraints90);
            jPanelInformacionBasica.add(getJTFCodigoBarras(), consGridBagConstraints911);
            jPanelInformacionBasica.add(getJLabelObservaciones(), consGridBagConstraints92);
            jPanelInformacionBasica.add(getJTFObservaciones(), consGridBagConstraints931);
            jPanelInformacionBasica.add(getJLabelReorden(), consGridBagConstraints94);
            jPanelInformacionBasica.add(getJTFReorden(), consGridBagConstraints95);
            jPanelInformacionBasica.add(getJLabelEstado(), consGridBagConstraints96);
            jPanelInformacionBasica.add(getJCBEstado(), consGridBagConstraints97);
            jPanelInformacionBasica.add(getJLabelPeso(), consGridBagConstraints98);
            jPanelInformacionBasica.add(getJLabelVolumen(), consGridBagConstraints99);
            jPanelInformacionBasica.add(getJTFPeso(), consGridBagConstraints100);
            jPanelInformacionBasica.add(getJTFVolumen(), consGridBagConstraints1011);
            // setSize sets the panel's size only until a parent layout manager sizes it again.
            // After that, the preferred, minimum and maximum sizes below decide the size.
            jPanelInformacionBasica.setSize(683, 455);
            // Preferred, minimum and maximum are all fixed at 600 by 208, so a layout manager that
            // honours them gives this panel exactly that size. The grid is then laid out inside
            // 600 by 208, and the ipadx values above add up to more than that width. When the grid
            // does not fit its area, GridBagLayout falls back to the components' minimum sizes.
            jPanelInformacionBasica.setPreferredSize(new Dimension(600, 208));
            jPanelInformacionBasica.setMinimumSize(new Dimension(600, 208));
            jPanelInformacionBasica.setMaximumSize(new Dimension(600, 208));

        }
        return jPanelInformacionBasica;
    }
}
