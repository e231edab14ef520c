package co.com.belnobex.mineros.ordenestrabajo.transacciones.gui;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaConcumosPorOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;

import java.awt.GridBagConstraints;
import java.util.Observer;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

/**
 * Internal frame for consulting consumptions per work order.
 */
public class JIFConsultaConcumosPorOT extends IntapJIFrame implements Observer {

	private TableSorter sorterHorasOperativas;
	private ControlJIFConsultaConcumosPorOT controlador = null;
	public JPanel jPanelDetalleHorasOperativas = null;
	private JScrollPane jScrollPaneHorasOperativas = null;
	public IntapTable jTHorasOperativas = null;
	private JLabel jLabelHODescripcion = null;
	public MinerosValorTextfield jTFHOPorcGastosIndirectos = null;
	
	/**
	 * Builds the panel on the first call and returns the same instance afterwards. Each child
	 * component comes from its own lazy getter, so calling this again never creates duplicates.
	 */
	public JPanel getJPanelDetalleHorasOperativas() {
		if (jPanelDetalleHorasOperativas == null) {
			jPanelDetalleHorasOperativas = new JPanel();
			
			java.awt.GridBagConstraints consGridBagConstraints2 = 
					new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints1 = 
					new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints3 = 
					new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints4 = 
					new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints510 = 
					new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints6 = 
					new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints7 = 
					new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints9 = 
					new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints8 = 
				new GridBagConstraints();
		
			java.awt.GridBagConstraints consGridBagConstraints10 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints11 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints12 = 
				new GridBagConstraints();
		
			java.awt.GridBagConstraints consGridBagConstraints13 = 
				new GridBagConstraints();
		
			java.awt.GridBagConstraints consGridBagConstraints14 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints15 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints16 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints17 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints18 = 
				new GridBagConstraints();
		
			java.awt.GridBagConstraints consGridBagConstraints191 = 
				new GridBagConstraints();
		
			java.awt.GridBagConstraints consGridBagConstraints201 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints221 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints231 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints211 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints24 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints25 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints27 = 
				new GridBagConstraints();
		
			java.awt.GridBagConstraints consGridBagConstraints26 = 
				new GridBagConstraints();
		
			java.awt.GridBagConstraints consGridBagConstraints28 = 
				new GridBagConstraints();
			
			java.awt.GridBagConstraints consGridBagConstraints29 = 
				new GridBagConstraints();
		
			java.awt.GridBagConstraints consGridBagConstraints30 = 
				new GridBagConstraints();
		
			// The grid has rows 0 to 5 and columns 0 to 6. Column 0 uses a left inset of 5 and
			// column 6 a right inset of 11, which keeps the outer fields off the titled border.
			// Row 0 uses a top inset of 0.
			consGridBagConstraints9.insets = new java.awt.Insets(3,3,3,2);
			// A negative ipadx makes the component 25 pixels narrower than its preferred width.
			// The same is done for the row 4 cell in column 3.
			consGridBagConstraints9.ipadx = -25;
			consGridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints9.weightx = 1.0D;
			consGridBagConstraints9.gridy = 5;
			consGridBagConstraints9.gridx = 3;
			consGridBagConstraints3.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints3.gridy = 1;
			consGridBagConstraints3.gridx = 2;
			consGridBagConstraints6.insets = new java.awt.Insets(3,5,3,2);
			// Only this cell and the one at row 3, column 3 have a vertical weight. Any extra
			// height therefore goes to rows 5 and 3.
			consGridBagConstraints6.fill = java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints6.weighty = 1.0D;
			consGridBagConstraints6.weightx = 1.0D;
			consGridBagConstraints6.gridy = 5;
			consGridBagConstraints6.gridx = 0;
			consGridBagConstraints2.insets = new java.awt.Insets(0,3,2,2);
			consGridBagConstraints2.gridy = 0;
			consGridBagConstraints2.gridx = 1;
			consGridBagConstraints16.insets = new java.awt.Insets(3,3,2,2);
			// The two-wide cells start at column 1 or column 3. The columns 1–2 and 3–4 pairs must
			// stay aligned across rows, or the labels and fields will no longer sit under each
			// other.
			consGridBagConstraints16.gridwidth = 2;
			consGridBagConstraints16.gridy = 2;
			consGridBagConstraints16.gridx = 1;
			consGridBagConstraints4.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints4.gridwidth = 2;
			consGridBagConstraints4.gridy = 2;
			consGridBagConstraints4.gridx = 3;
			consGridBagConstraints7.insets = new java.awt.Insets(3,3,3,2);
			consGridBagConstraints7.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints7.weightx = 1.0D;
			consGridBagConstraints7.gridy = 5;
			consGridBagConstraints7.gridx = 5;
			consGridBagConstraints1.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints1.weightx = 1.0D;
			consGridBagConstraints1.gridy = 1;
			consGridBagConstraints1.gridx = 1;
			// This cell spans columns 3 and 4 in row 3 and grows in both directions. Its column
			// pair lines up with the other two-wide cells in rows 0, 1 and 2.
			consGridBagConstraints510.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints510.fill = java.awt.GridBagConstraints.BOTH;
			consGridBagConstraints510.weighty = 1.0D;
			consGridBagConstraints510.weightx = 1.0D;
			consGridBagConstraints510.gridwidth = 2;
			consGridBagConstraints510.gridy = 3;
			consGridBagConstraints510.gridx = 3;
			consGridBagConstraints8.insets = new java.awt.Insets(3,3,2,11);
			consGridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weightx = 1.0D;
			consGridBagConstraints8.gridy = 3;
			consGridBagConstraints8.gridx = 6;
			consGridBagConstraints15.insets = new java.awt.Insets(3,5,2,2);
			consGridBagConstraints15.gridy = 2;
			consGridBagConstraints15.gridx = 0;
			consGridBagConstraints12.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints12.gridy = 4;
			consGridBagConstraints12.gridx = 5;
			consGridBagConstraints13.insets = new java.awt.Insets(3,3,2,11);
			consGridBagConstraints13.gridy = 2;
			consGridBagConstraints13.gridx = 6;
			consGridBagConstraints14.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints14.ipadx = -25;
			consGridBagConstraints14.gridy = 4;
			consGridBagConstraints14.gridx = 3;
			consGridBagConstraints10.insets = new java.awt.Insets(3,5,2,2);
			consGridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints10.weightx = 1.0D;
			consGridBagConstraints10.gridy = 3;
			consGridBagConstraints10.gridx = 0;
			consGridBagConstraints11.insets = new java.awt.Insets(3,5,2,2);
			consGridBagConstraints11.gridy = 4;
			consGridBagConstraints11.gridx = 0;
			consGridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints231.insets = new java.awt.Insets(0,3,2,11);
			consGridBagConstraints231.gridy = 0;
			consGridBagConstraints231.gridx = 6;
			consGridBagConstraints231.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints25.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints25.gridy = 2;
			consGridBagConstraints25.gridx = 5;
			consGridBagConstraints25.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints14.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints28.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints28.gridwidth = 2;
			consGridBagConstraints28.gridy = 4;
			consGridBagConstraints28.gridx = 1;
			consGridBagConstraints28.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints18.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints18.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints18.weightx = 1.0D;
			consGridBagConstraints18.gridwidth = 2;
			consGridBagConstraints18.gridy = 1;
			consGridBagConstraints18.gridx = 3;
			consGridBagConstraints17.insets = new java.awt.Insets(0,3,2,2);
			consGridBagConstraints17.gridwidth = 2;
			consGridBagConstraints17.gridy = 0;
			consGridBagConstraints17.gridx = 3;
			consGridBagConstraints17.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints27.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints27.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.weightx = 1.0D;
			consGridBagConstraints27.gridy = 3;
			consGridBagConstraints27.gridx = 5;
			consGridBagConstraints221.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints221.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints221.weightx = 1.0D;
			consGridBagConstraints221.gridy = 1;
			consGridBagConstraints221.gridx = 5;
			consGridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints26.insets = new java.awt.Insets(3,3,2,2);
			consGridBagConstraints26.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints26.weightx = 1.0D;
			consGridBagConstraints26.gridwidth = 2;
			consGridBagConstraints26.gridy = 3;
			consGridBagConstraints26.gridx = 1;
			consGridBagConstraints15.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints191.insets = new java.awt.Insets(0,5,2,2);
			consGridBagConstraints191.gridy = 0;
			consGridBagConstraints191.gridx = 0;
			consGridBagConstraints191.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints12.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints201.insets = new java.awt.Insets(3,5,2,2);
			consGridBagConstraints201.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints201.weightx = 1.0D;
			consGridBagConstraints201.gridy = 1;
			consGridBagConstraints201.gridx = 0;
			consGridBagConstraints16.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints211.insets = new java.awt.Insets(0,3,2,2);
			consGridBagConstraints211.gridy = 0;
			consGridBagConstraints211.gridx = 5;
			consGridBagConstraints211.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints13.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints29.insets = new java.awt.Insets(3,3,3,2);
			consGridBagConstraints29.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints29.weightx = 1.0D;
			consGridBagConstraints29.gridwidth = 2;
			consGridBagConstraints29.gridy = 5;
			consGridBagConstraints29.gridx = 1;
			consGridBagConstraints30.insets = new java.awt.Insets(3,3,3,2);
			consGridBagConstraints30.gridy = 5;
			consGridBagConstraints30.gridx = 4;
			consGridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
			consGridBagConstraints24.insets = new java.awt.Insets(3,3,2,11);
			consGridBagConstraints24.fill = java.awt.GridBagConstraints.HORIZONTAL;
			consGridBagConstraints24.weightx = 1.0D;
			consGridBagConstraints24.gridy = 1;
			consGridBagConstraints24.gridx = 6;
			// GridBagLayout copies the constraints when each component is added. Changing a
			// constraints object after its add call has no effect on the layout.
			jPanelDetalleHorasOperativas.setLayout(new java.awt.GridBagLayout());
			jPanelDetalleHorasOperativas.add(getJTFHOCodigoPersona(), 
											 consGridBagConstraints1);
			jPanelDetalleHorasOperativas.add(getJLabelHOPersona(), 
											 consGridBagConstraints2);
			jPanelDetalleHorasOperativas.add(getJBHOPersonaPopup(), 
											 consGridBagConstraints3);
			jPanelDetalleHorasOperativas.add(getJLabelHOFechaInicio(), 
											 consGridBagConstraints4);
			jPanelDetalleHorasOperativas.add(getJDCHOFechaInicio(), 
											 consGridBagConstraints510);
			jPanelDetalleHorasOperativas.add(getJDCHOFechaFin(), 
											 consGridBagConstraints6);
			jPanelDetalleHorasOperativas.add(getJTFHOPorcGastosIndirectos(), 
											 consGridBagConstraints7);
			jPanelDetalleHorasOperativas.add(getJTFHOHoras(), 
											 consGridBagConstraints8);
			jPanelDetalleHorasOperativas.add(getJTFHOConcepto(), 
											 consGridBagConstraints9);
			jPanelDetalleHorasOperativas.add(getJTFHOValorHoraNomina(), 
											 consGridBagConstraints10);
			jPanelDetalleHorasOperativas.add(getJLHOFechaFin(), 
											 consGridBagConstraints11);
			jPanelDetalleHorasOperativas.add(getJLabelHODescripcion(), 
											 consGridBagConstraints12);
			jPanelDetalleHorasOperativas.add(getJabelHOHoras(), 
											 consGridBagConstraints13);
			jPanelDetalleHorasOperativas.add(getJLabel20(), 
											consGridBagConstraints14);
			jPanelDetalleHorasOperativas.add(getJLabel21(), 
											consGridBagConstraints15);
			jPanelDetalleHorasOperativas.add(getJLabel22(), 
											consGridBagConstraints16);
		
			jPanelDetalleHorasOperativas.add(getJLabel23(), 
										 consGridBagConstraints17);
			jPanelDetalleHorasOperativas.add(getJTFHONombres(), 
											 consGridBagConstraints18);
			jPanelDetalleHorasOperativas.add(getJLabel30(), 
											 consGridBagConstraints191);
		
			jPanelDetalleHorasOperativas.add(getJCBHOTipoHora(), 
											 consGridBagConstraints201);
		
			jPanelDetalleHorasOperativas.add(getJLabel31(), 
											 consGridBagConstraints211);
		
			jPanelDetalleHorasOperativas.add(getJTFHOApellidos(), 
											consGridBagConstraints221);
				jPanelDetalleHorasOperativas.add(getJLabel33(), 
											 consGridBagConstraints231);
		
			jPanelDetalleHorasOperativas.add(getJTFHOTurno(), 
											 consGridBagConstraints24);
		
			jPanelDetalleHorasOperativas.add(getJLabel34(), 
											 consGridBagConstraints25);
			
			jPanelDetalleHorasOperativas.add(getJTFHOValorHorasCalculado(), 
											 consGridBagConstraints26);
		
			jPanelDetalleHorasOperativas.add(getJTFHOHoraInicial(), 
											consGridBagConstraints27);
			
			jPanelDetalleHorasOperativas.add(getJLabel35(), 
										consGridBagConstraints28);
			
			jPanelDetalleHorasOperativas.add(getJTFHOHoraFin(), 
									 consGridBagConstraints29);
			jPanelDetalleHorasOperativas.add(getJBHOConceptoPopup(), 
									 consGridBagConstraints30);
			// the ID fields are created but not placed on the panel
			getJTFHOConceptoID();
			getJTFHOCodigoPersonaID();
			// Preferred, minimum and maximum sizes are the same, so layouts that respect them keep
			// this panel at 526 by 208 pixels.
			jPanelDetalleHorasOperativas.setPreferredSize(new java.awt.Dimension(526,208));
			jPanelDetalleHorasOperativas.setMinimumSize(new java.awt.Dimension(526,208));
			jPanelDetalleHorasOperativas.setMaximumSize(new java.awt.Dimension(526,208));
			// The null border argument gives the titled border the look-and-feel default line.
			// Only the title text, font and colour are set here.
			jPanelDetalleHorasOperativas.setBorder(javax.swing.BorderFactory.createTitledBorder(null, "Detalle horas operativas", javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12), java.awt.Color.black));			
		}
		return jPanelDetalleHorasOperativas;
	}
	
	private JLabel getJLabelHODescripcion() {
		if (jLabelHODescripcion == null) {
			jLabelHODescripcion = new JLabel();
			jLabelHODescripcion.setText("% gastos indirectos");
			// The label is held at a fixed 145 by 20 pixels, the same size as the percentage field
			// it describes.
			jLabelHODescripcion.setPreferredSize(new java.awt.Dimension(145,20));
			jLabelHODescripcion.setMinimumSize(new java.awt.Dimension(145,20));
			jLabelHODescripcion.setMaximumSize(new java.awt.Dimension(145,20));
			// getResource returns null when the image is not on the classpath, and constructing an
			// ImageIcon from a null URL throws. A missing image therefore stops the label, and the
			// whole panel, from being built.
			jLabelHODescripcion.setIcon(new javax.swing.ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			// The text is placed before the icon, so the icon appears on the trailing side of the
			// label.
			jLabelHODescripcion.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
		}
		return jLabelHODescripcion;
	}
	
	private MinerosValorTextfield getJTFHOPorcGastosIndirectos() {
		if (jTFHOPorcGastosIndirectos == null) {
			jTFHOPorcGastosIndirectos = new MinerosValorTextfield(3,2);
			jTFHOPorcGastosIndirectos.setLongitud(4);
			// The field is held at a fixed 145 by 20 pixels so its width does not change with its
			// contents.
			jTFHOPorcGastosIndirectos.setPreferredSize(new java.awt.Dimension(145,20));
			jTFHOPorcGastosIndirectos.setMinimumSize(new java.awt.Dimension(145,20));
			jTFHOPorcGastosIndirectos.setMaximumSize(new java.awt.Dimension(145,20));
			// The component name repeats the label text "% gastos indirectos".
			jTFHOPorcGastosIndirectos.setName("% gastos indirectos");
		}
		return jTFHOPorcGastosIndirectos;
	}
	
	private IntapTable getJTHorasOperativas() {
		if (jTHorasOperativas == null) {
			// The sorter is loaded from the controller before the table exists, so controlador
			// must be set before the first call to this getter. Otherwise the call fails with a
			// NullPointerException, because the field starts as null.
			sorterHorasOperativas = controlador.cargarHorasOperativas("-1");			
			jTHorasOperativas = new IntapTable();
			jTHorasOperativas = new IntapTable(sorterHorasOperativas);
			// columns to hide
			int ocultos[] = {1,10,11,12,13,14,15,16,17,18,19,20,21,22,23,24};
			tamanoColumnas(jTHorasOperativas, ocultos);
			// This links the sorter to the header of the table built on the sorter, which makes
			// header clicks re-sort the rows. It has to run after the table is constructed,
			// because the header only exists from then on.
			sorterHorasOperativas.setTableHeader(jTHorasOperativas.getTableHeader());
			jTHorasOperativas.getTableHeader().setToolTipText(
			"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTHorasOperativas.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					// The controller reads the row on mouse release rather than on press, so the
					// table's selection has already been updated to the clicked row.
					controlador.upRowHorasOperativas(jTHorasOperativas);
				}
			});

			// Clicking the table does not run the input verifier of the field that currently has
			// focus. The user can pick a row even while a detail field holds input that would fail
			// verification.
			jTHorasOperativas.setVerifyInputWhenFocusTarget(false);
			// Only one row can be selected at a time, which matches the single row handed to
			// upRowHorasOperativas.
			jTHorasOperativas.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
			// Columns keep their own widths instead of being squeezed into the viewport, so wide
			// rows rely on the scroll pane's horizontal scrollbar.
			jTHorasOperativas.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);		
		}
		return jTHorasOperativas;
	}
		
	private JScrollPane getJScrollPaneHorasOperativas() {
		if (jScrollPaneHorasOperativas == null) {
			jScrollPaneHorasOperativas = new JScrollPane();
			// Calling getJTHorasOperativas here builds the table on the first call, so the
			// controller precondition above also applies to this getter.
			jScrollPaneHorasOperativas.setViewportView(getJTHorasOperativas());
			// The scroll pane is fixed at 527 by 148 pixels, one pixel wider than the detail
			// panel. Hidden columns and AUTO_RESIZE_OFF determine how much horizontal scrolling
			// this viewport needs.
			jScrollPaneHorasOperativas.setPreferredSize(new java.awt.Dimension(527,148));
			jScrollPaneHorasOperativas.setMinimumSize(new java.awt.Dimension(527,148));
			jScrollPaneHorasOperativas.setMaximumSize(new java.awt.Dimension(527,148));
		}
		return jScrollPaneHorasOperativas;
	}
}
