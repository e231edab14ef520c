package co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui;

import com.intap.intap.gui.Frames.IntapJIFrame;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import javax.swing.JPanel;

public class JIFReintegros extends IntapJIFrame{

    private JPanel jPanel1 = null;


    /**
     * Builds the panel on the first call and returns the same instance afterwards, so the layout
     * below runs only once per frame.
     */
    private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints42 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints431 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints44 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints45 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints46 = new GridBagConstraints();
			consGridBagConstraints8.insets = new Insets(2, 1, 0, 4);
			consGridBagConstraints8.gridy = 2;
			consGridBagConstraints8.gridx = 3;
			consGridBagConstraints8.anchor = GridBagConstraints.WEST;
			consGridBagConstraints6.insets = new Insets(2, 3, 0, 1);
			consGridBagConstraints6.gridy = 2;
			consGridBagConstraints6.gridx = 2;
			consGridBagConstraints1.insets = new Insets(0, 0, 0, 1);
			consGridBagConstraints1.gridwidth = 2;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints3.insets = new Insets(2, 0, 0, 1);
			consGridBagConstraints3.gridwidth = 2;
			consGridBagConstraints3.gridy = 2;
			consGridBagConstraints3.gridx = 0;
			consGridBagConstraints2.insets = new Insets(1, 0, 1, 1);
			consGridBagConstraints2.ipadx = -51;
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.weightx = 1.0D;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints6.anchor = GridBagConstraints.WEST;
			consGridBagConstraints10.insets = new Insets(2, 0, 0, 1);
			consGridBagConstraints10.gridwidth = 2;
			consGridBagConstraints10.gridy = 4;
			consGridBagConstraints10.gridx = 0;
			consGridBagConstraints10.anchor = GridBagConstraints.WEST;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;
			consGridBagConstraints12.insets = new Insets(2, 4, 0, 4);
			consGridBagConstraints4.insets = new Insets(1, 0, 1, 1);
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0D;
			consGridBagConstraints4.gridwidth = 2;
			consGridBagConstraints4.gridy = 3;
			consGridBagConstraints4.gridx = 0;
			consGridBagConstraints12.gridwidth = 2;
			consGridBagConstraints12.gridy = 4;
			consGridBagConstraints12.gridx = 2;
			consGridBagConstraints12.anchor = GridBagConstraints.WEST;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;
			consGridBagConstraints7.insets = new Insets(1, 1, 1, 4);
			consGridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints7.weightx = 1.0D;
			consGridBagConstraints7.gridy = 3;
			consGridBagConstraints7.gridx = 3;
			consGridBagConstraints5.insets = new Insets(1, 2, 1, 2);
			consGridBagConstraints5.fill = GridBagConstraints.BOTH;
			consGridBagConstraints5.weighty = 1.0D;
			consGridBagConstraints5.weightx = 1.0D;
			consGridBagConstraints5.gridy = 3;
			consGridBagConstraints5.gridx = 2;
			consGridBagConstraints14.insets = new Insets(1, 2, 1, 1);
			consGridBagConstraints14.ipady = -6;
			consGridBagConstraints14.ipadx = 5;
			consGridBagConstraints14.gridy = 1;
			consGridBagConstraints14.gridx = 1;
			consGridBagConstraints11.insets = new Insets(1, 4, 9, 4);
			consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints11.weightx = 1.0D;
			consGridBagConstraints11.gridwidth = 2;
			consGridBagConstraints11.gridy = 5;
			consGridBagConstraints11.gridx = 2;
			consGridBagConstraints13.insets = new Insets(1, 2, 9, 1);
			consGridBagConstraints13.gridy = 5;
			consGridBagConstraints13.gridx = 1;
			consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints9.insets = new Insets(1, 0, 9, 1);
			consGridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints9.weightx = 1.0D;
			consGridBagConstraints9.gridy = 5;
			consGridBagConstraints9.gridx = 0;
			consGridBagConstraints10.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			// Column 1 has weightx 0 and fill NONE, so the code field keeps its preferred width
			// instead of growing.
			consGridBagConstraints42.insets = new Insets(1, 0, 2, 2);
			consGridBagConstraints42.fill = GridBagConstraints.NONE;
			consGridBagConstraints42.weightx = 0.0D;
			consGridBagConstraints42.gridy = 2;
			consGridBagConstraints42.gridx = 1;
			// Spans columns 1 and 2 of row 1, so this label sits above both the code field and the
			// button on row 2.
			consGridBagConstraints431.insets = new Insets(1, 0, 0, 2);
			consGridBagConstraints431.gridwidth = 2;
			consGridBagConstraints431.gridy = 1;
			consGridBagConstraints431.gridx = 1;
			consGridBagConstraints431.fill = GridBagConstraints.NONE;
			consGridBagConstraints431.anchor = GridBagConstraints.WEST;
			consGridBagConstraints47.gridheight = -1;
			consGridBagConstraints47.gridwidth = -1;
			consGridBagConstraints47.gridy = 1;
			consGridBagConstraints47.gridx = 1;
			// Insets are top, left, bottom, right. Weightx 1 with HORIZONTAL fill makes column 3
			// take all spare width. For example, if the preferred widths add up to 544, the
			// remaining 100 of the fixed 644 go to this column.
			consGridBagConstraints44.insets = new Insets(1, 3, 2, 5);
			consGridBagConstraints44.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints44.weightx = 1.0D;
			consGridBagConstraints44.gridy = 2;
			consGridBagConstraints44.gridx = 3;
			// The label also has weightx 1, but a column's weight is the largest weight among its
			// cells, so column 3 still gets the same share.
			consGridBagConstraints45.insets = new Insets(1, 3, 0, 5);
			consGridBagConstraints45.gridy = 1;
			consGridBagConstraints45.gridx = 3;
			consGridBagConstraints45.weightx = 1.0D;
			consGridBagConstraints42.anchor = GridBagConstraints.WEST;
			// Fill NONE keeps the button at its preferred size, anchored left next to the code
			// field.
			consGridBagConstraints46.insets = new Insets(1, 3, 2, 2);
			consGridBagConstraints46.gridy = 2;
			consGridBagConstraints46.gridx = 2;
			consGridBagConstraints46.fill = GridBagConstraints.NONE;
			consGridBagConstraints46.anchor = GridBagConstraints.WEST;
			consGridBagConstraints45.anchor = GridBagConstraints.WEST;
			// The layout must be set before the adds below. The default FlowLayout ignores
			// constraint objects, so components added before this line would not be placed on the
			// grid.
			jPanel1.setLayout(new GridBagLayout());
			// Only the constraints passed to these five adds affect the panel. Changing any other
			// constraint object above has no visible effect.
			jPanel1.add(getJTFCodArt(), consGridBagConstraints42);
			jPanel1.add(getJLabel6(), consGridBagConstraints431);
			jPanel1.add(getJTFDescripcion(), consGridBagConstraints44);
			jPanel1.add(getJLabel7(), consGridBagConstraints45);
			jPanel1.add(getJButton(), consGridBagConstraints46);
			// Minimum, maximum and preferred sizes are all the same 644 by 40. This keeps any
			// parent layout from stretching or shrinking the panel, so the extra width handed to
			// column 3 always depends on this fixed 644.
			jPanel1.setMinimumSize(new Dimension(644, 40));
			jPanel1.setMaximumSize(new Dimension(644, 40));
			jPanel1.setPreferredSize(new Dimension(644, 40));
		}
		return jPanel1;
	}
}
