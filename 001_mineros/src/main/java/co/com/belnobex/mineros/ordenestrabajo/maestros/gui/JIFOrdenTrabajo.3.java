package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFOrdenTrabajo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class JIFOrdenTrabajo extends IntapJIFrame implements Observer {
    
    private ControlJIFOrdenTrabajo controlador;

	private TableSorter sorterHorasOperativas;

    public JPanel jPanelDetalleHorasOperativas = null;

    private JScrollPane jScrollPaneHorasOperativas = null;

    public IntapTable jTHorasOperativas = null;

    private JLabel jLabelHODescripcion = null;

    public MinerosValorTextfield jTFHOPorcGastosIndirectos = null;

    /**
     * This method initializes jPanelDetalleHorasOperativas
     *
     * @return javax.swing.JPanel
     */
    public JPanel getJPanelDetalleHorasOperativas() {
        // Built once on first call; later calls return the same panel, so the layout below runs a
        // single time per frame.
        if (jPanelDetalleHorasOperativas == null) {
            jPanelDetalleHorasOperativas = new JPanel();
            GridBagConstraints gbcHOCodigoPersona = new GridBagConstraints();
            GridBagConstraints gbcHOPersona = new GridBagConstraints();
            GridBagConstraints gbcHOLabelFechaInicio = new GridBagConstraints();
            GridBagConstraints gbcHOFechaInicio = new GridBagConstraints();
            GridBagConstraints gbcHOFechaFin = new GridBagConstraints();
            GridBagConstraints gbcHOPersonaPopup = new GridBagConstraints();
            GridBagConstraints gbcHOPorcentajeGastosIndirectos = new GridBagConstraints();
            GridBagConstraints gbcHOHoras = new GridBagConstraints();
            GridBagConstraints gbcHOConcepto= new GridBagConstraints();
            GridBagConstraints gbcHOValorHoraNomina = new GridBagConstraints();
            GridBagConstraints gbcLabel1 = new GridBagConstraints();
            GridBagConstraints gbcHOLabelFechaFin = new GridBagConstraints();
			GridBagConstraints gbcHODescripcion = new GridBagConstraints();
			GridBagConstraints gbcLabel20 = new GridBagConstraints();
			GridBagConstraints gbcLabel21 = new GridBagConstraints();
			GridBagConstraints gbcLabel22 = new GridBagConstraints();
			GridBagConstraints gbcHOLabelHoras = new GridBagConstraints();
			GridBagConstraints gbcLabel23 = new GridBagConstraints();
			GridBagConstraints gbcHONombres = new GridBagConstraints();
			GridBagConstraints gbcLabel30 = new GridBagConstraints();
			GridBagConstraints gbcHOTipoHora = new GridBagConstraints();
			GridBagConstraints gbcHOApellidos = new GridBagConstraints();
			GridBagConstraints gbcLabel33 = new GridBagConstraints();
			GridBagConstraints gbcLabel31 = new GridBagConstraints();
			GridBagConstraints gbcHOTurno = new GridBagConstraints();
			GridBagConstraints gbcHOValorHorasCalculado = new GridBagConstraints();
			GridBagConstraints gbcHOHoraInicial = new GridBagConstraints();
			GridBagConstraints gbcLabel34 = new GridBagConstraints();
			GridBagConstraints gbcLabel35 = new GridBagConstraints();
			GridBagConstraints gbcHOHoraFin = new GridBagConstraints();
			GridBagConstraints gbcHOTiempoMuertoPopup = new GridBagConstraints();
			GridBagConstraints gbcHOConceptoPopup = new GridBagConstraints();
			GridBagConstraints gbcHOTiempoMuerto = new GridBagConstraints();
			// The grid has eight columns (0 to 7) and six rows. Even rows 0, 2 and 4 hold captions
			// and odd rows 1, 3 and 5 hold the matching inputs, so a caption and its field share a
			// gridx.
			gbcHOTiempoMuertoPopup.insets = new Insets(3, 3, 3, 11);
			gbcHOTiempoMuertoPopup.gridy = 5;
			gbcHOTiempoMuertoPopup.gridx = 7;
			// A right inset of 11 is used only on cells that touch column 7, the right edge, to
			// leave a wider margin there than between inner cells.
			gbcHOHoras.insets = new Insets(3, 3, 2, 11);
			gbcHOHoras.fill = GridBagConstraints.HORIZONTAL;
			gbcHOHoras.weightx = 1.0D;
			gbcHOHoras.gridwidth = 2;
			gbcHOHoras.gridy = 3;
			gbcHOHoras.gridx = 6;
			gbcHODescripcion.insets = new Insets(3, 3, 2, 2);
			gbcHODescripcion.gridy = 4;
			gbcHODescripcion.gridx = 5;
			gbcHOCodigoPersona.insets = new Insets(3, 3, 2, 2);
			gbcHOCodigoPersona.fill = GridBagConstraints.HORIZONTAL;
			gbcHOCodigoPersona.weightx = 1.0D;
			gbcHOCodigoPersona.gridy = 1;
			gbcHOCodigoPersona.gridx = 1;
			gbcHOConcepto.insets = new Insets(3, 3, 3, 2);
			// A negative ipadx makes the field 25 pixels narrower than its preferred width, which
			// leaves room in the row for the popup button placed in column 4.
			gbcHOConcepto.ipadx = -25;
			gbcHOConcepto.fill = GridBagConstraints.HORIZONTAL;
			gbcHOConcepto.weightx = 1.0D;
			gbcHOConcepto.gridy = 5;
			gbcHOConcepto.gridx = 3;
			gbcHOValorHoraNomina.insets = new Insets(3, 5, 2, 2);
			gbcHOValorHoraNomina.fill = GridBagConstraints.HORIZONTAL;
			gbcHOValorHoraNomina.weightx = 1.0D;
			gbcHOValorHoraNomina.gridy = 3;
			gbcHOValorHoraNomina.gridx = 0;
			gbcHOPersona.insets = new Insets(0, 3, 2, 2);
			gbcHOPersona.gridy = 0;
			gbcHOPersona.gridx = 1;
			gbcHOFechaInicio.insets = new Insets(3, 3, 2, 2);
			// Only the two date choosers set weighty, so any extra vertical space in the panel
			// goes to rows 3 and 5 rather than to the caption rows.
			gbcHOFechaInicio.fill = GridBagConstraints.BOTH;
			gbcHOFechaInicio.weighty = 1.0D;
			gbcHOFechaInicio.weightx = 1.0D;
			gbcHOFechaInicio.gridwidth = 2;
			gbcHOFechaInicio.gridy = 3;
			gbcHOFechaInicio.gridx = 3;
			gbcHOFechaFin.insets = new Insets(3, 5, 3, 2);
			gbcHOFechaFin.fill = GridBagConstraints.BOTH;
			gbcHOFechaFin.weighty = 1.0D;
			gbcHOFechaFin.weightx = 1.0D;
			gbcHOFechaFin.gridy = 5;
			gbcHOFechaFin.gridx = 0;
			gbcLabel1.insets = new Insets(3, 3, 2, 2);
			gbcLabel1.gridy = 4;
			gbcLabel1.gridx = 6;
			gbcLabel20.insets = new Insets(3, 3, 2, 2);
			gbcLabel20.ipadx = -25;
			gbcLabel20.gridy = 4;
			gbcLabel20.gridx = 3;
			gbcHOPorcentajeGastosIndirectos.insets = new Insets(3, 3, 3, 2);
			gbcHOPorcentajeGastosIndirectos.fill = GridBagConstraints.HORIZONTAL;
			gbcHOPorcentajeGastosIndirectos.weightx = 1.0D;
			gbcHOPorcentajeGastosIndirectos.gridy = 5;
			gbcHOPorcentajeGastosIndirectos.gridx = 5;
			gbcLabel21.insets = new Insets(3, 5, 2, 2);
			gbcLabel21.gridy = 2;
			gbcLabel21.gridx = 0;
			gbcHOLabelHoras.insets = new Insets(3, 3, 2, 11);
			gbcHOLabelHoras.gridwidth = 2;
			gbcHOLabelHoras.gridy = 2;
			gbcHOLabelHoras.gridx = 6;
			gbcHOLabelFechaInicio.insets = new Insets(3, 3, 2, 2);
			gbcHOLabelFechaInicio.gridwidth = 2;
			gbcHOLabelFechaInicio.gridy = 2;
			gbcHOLabelFechaInicio.gridx = 3;
			gbcHOPersonaPopup.insets = new Insets(3, 3, 2, 2);
			gbcHOPersonaPopup.gridy = 1;
			gbcHOPersonaPopup.gridx = 2;
			gbcHOLabelFechaFin.insets = new Insets(3, 5, 2, 2);
			gbcHOLabelFechaFin.gridy = 4;
			gbcHOLabelFechaFin.gridx = 0;
			gbcHOLabelFechaFin.anchor = GridBagConstraints.WEST;
			gbcLabel23.insets = new Insets(0, 3, 2, 2);
			gbcLabel23.gridwidth = 2;
			gbcLabel23.gridy = 0;
			gbcLabel23.gridx = 3;
			gbcHOConceptoPopup.insets = new Insets(3, 3, 3, 2);
			gbcHOConceptoPopup.gridy = 5;
			gbcHOConceptoPopup.gridx = 4;
			gbcHOTipoHora.insets = new Insets(3, 5, 2, 2);
			gbcHOTipoHora.fill = GridBagConstraints.HORIZONTAL;
			gbcHOTipoHora.weightx = 1.0D;
			gbcHOTipoHora.gridy = 1;
			gbcHOTipoHora.gridx = 0;
			gbcHOApellidos.insets = new Insets(3, 3, 2, 2);
			gbcHOApellidos.fill = GridBagConstraints.HORIZONTAL;
			gbcHOApellidos.weightx = 1.0D;
			gbcHOApellidos.gridy = 1;
			gbcHOApellidos.gridx = 5;
			gbcHOTurno.insets = new Insets(3, 3, 2, 11);
			gbcHOTurno.fill = GridBagConstraints.HORIZONTAL;
			gbcHOTurno.weightx = 1.0D;
			gbcHOTurno.gridwidth = 2;
			gbcHOTurno.gridy = 1;
			gbcHOTurno.gridx = 6;
			gbcLabel22.insets = new Insets(3, 3, 2, 2);
			gbcLabel22.gridwidth = 2;
			gbcLabel22.gridy = 2;
			gbcLabel22.gridx = 1;
			gbcLabel33.insets = new Insets(0, 3, 2, 11);
			gbcLabel33.gridwidth = 2;
			gbcLabel33.gridy = 0;
			gbcLabel33.gridx = 6;
			gbcHOHoraFin.insets = new Insets(3, 3, 3, 2);
			gbcHOHoraFin.fill = GridBagConstraints.HORIZONTAL;
			gbcHOHoraFin.weightx = 1.0D;
			gbcHOHoraFin.gridwidth = 2;
			gbcHOHoraFin.gridy = 5;
			gbcHOHoraFin.gridx = 1;
			gbcHOValorHorasCalculado.insets = new Insets(3, 3, 2, 2);
			gbcHOValorHorasCalculado.fill = GridBagConstraints.HORIZONTAL;
			gbcHOValorHorasCalculado.weightx = 1.0D;
			gbcHOValorHorasCalculado.gridwidth = 2;
			gbcHOValorHorasCalculado.gridy = 3;
			gbcHOValorHorasCalculado.gridx = 1;
			gbcHOHoraInicial.insets = new Insets(3, 3, 2, 2);
			gbcHOHoraInicial.fill = GridBagConstraints.HORIZONTAL;
			gbcHOHoraInicial.weightx = 1.0D;
			gbcHOHoraInicial.gridy = 3;
			gbcHOHoraInicial.gridx = 5;
			gbcHOLabelHoras.anchor = GridBagConstraints.WEST;
			gbcLabel23.anchor = GridBagConstraints.WEST;
			gbcHOLabelFechaInicio.anchor = GridBagConstraints.WEST;
			gbcHOPersona.anchor = GridBagConstraints.WEST;
			gbcLabel35.insets = new Insets(3, 3, 2, 2);
			gbcLabel35.gridwidth = 2;
			gbcLabel35.gridy = 4;
			gbcLabel35.gridx = 1;
			gbcHONombres.insets = new Insets(3, 3, 2, 2);
			gbcHONombres.fill = GridBagConstraints.HORIZONTAL;
			gbcHONombres.weightx = 1.0D;
			gbcHONombres.gridwidth = 2;
			gbcHONombres.gridy = 1;
			gbcHONombres.gridx = 3;
			gbcLabel31.insets = new Insets(0, 3, 2, 2);
			gbcLabel31.gridy = 0;
			gbcLabel31.gridx = 5;
			gbcLabel30.insets = new Insets(0, 5, 2, 2);
			gbcLabel30.gridy = 0;
			gbcLabel30.gridx = 0;
			gbcHOTiempoMuerto.insets = new Insets(3, 3, 3, 2);
			gbcHOTiempoMuerto.fill = GridBagConstraints.HORIZONTAL;
			gbcHOTiempoMuerto.weightx = 1.0D;
			gbcHOTiempoMuerto.gridy = 5;
			gbcHOTiempoMuerto.gridx = 6;
			gbcLabel34.insets = new Insets(3, 3, 2, 2);
			gbcLabel34.gridy = 2;
			gbcLabel34.gridx = 5;
			gbcLabel34.anchor = GridBagConstraints.WEST;
			gbcLabel31.anchor = GridBagConstraints.WEST;
			gbcLabel30.anchor = GridBagConstraints.WEST;
			gbcLabel35.anchor = GridBagConstraints.WEST;
			gbcHODescripcion.anchor = GridBagConstraints.WEST;
			gbcLabel1.anchor = GridBagConstraints.WEST;
			gbcLabel33.anchor = GridBagConstraints.WEST;
			gbcLabel20.anchor = GridBagConstraints.WEST;
			gbcLabel22.anchor = GridBagConstraints.WEST;
			gbcLabel21.anchor = GridBagConstraints.WEST;
			// The layout must be set before the adds below, since each add passes
			// GridBagConstraints that only GridBagLayout understands.
			jPanelDetalleHorasOperativas.setLayout(new GridBagLayout());
			jPanelDetalleHorasOperativas.add(getJTFHOCodigoPersona(), gbcHOCodigoPersona);
			jPanelDetalleHorasOperativas.add(getJLabelHOPersona(), gbcHOPersona);
			jPanelDetalleHorasOperativas.add(getJBHOPersonaPopup(), gbcHOPersonaPopup);
            
            jPanelDetalleHorasOperativas.add(getJLabelHOFechaInicio(),  gbcHOLabelFechaInicio);
            jPanelDetalleHorasOperativas.add(getJDCHOFechaInicio(),  gbcHOFechaInicio);
            jPanelDetalleHorasOperativas.add(getJDCHOFechaFin(), gbcHOFechaFin);
            jPanelDetalleHorasOperativas.add(getJTFHOPorcGastosIndirectos(), gbcHOPorcentajeGastosIndirectos);
            jPanelDetalleHorasOperativas.add(getJTFHOHoras(), gbcHOHoras);
            jPanelDetalleHorasOperativas.add(getJTFHOConcepto(), gbcHOConcepto);                 
            jPanelDetalleHorasOperativas.add(getJTFHOValorHoraNomina(), gbcHOValorHoraNomina);
            
			jPanelDetalleHorasOperativas.add(getJLHOFechaFin(), gbcHOLabelFechaFin);
			jPanelDetalleHorasOperativas.add(getJLabel1(), gbcLabel1);
			jPanelDetalleHorasOperativas.add(getJLabelHODescripcion(), gbcHODescripcion);
			jPanelDetalleHorasOperativas.add(getJabelHOHoras(), gbcHOLabelHoras);
			jPanelDetalleHorasOperativas.add(getJLabel20(), gbcLabel20);
			jPanelDetalleHorasOperativas.add(getJLabel21(), gbcLabel21);
			jPanelDetalleHorasOperativas.add(getJLabel22(), gbcLabel22);
			jPanelDetalleHorasOperativas.add(getJLabel23(), gbcLabel23);
			jPanelDetalleHorasOperativas.add(getJTFHONombres(), gbcHONombres);
			jPanelDetalleHorasOperativas.add(getJLabel30(), gbcLabel30);
			jPanelDetalleHorasOperativas.add(getJCBHOTipoHora(), gbcHOTipoHora);
			jPanelDetalleHorasOperativas.add(getJLabel31(), gbcLabel31);
			jPanelDetalleHorasOperativas.add(getJTFHOApellidos(), gbcHOApellidos);
			jPanelDetalleHorasOperativas.add(getJLabel33(), gbcLabel33);
			jPanelDetalleHorasOperativas.add(getJTFHOTurno(), gbcHOTurno);
			jPanelDetalleHorasOperativas.add(getJLabel34(), gbcLabel34);
			jPanelDetalleHorasOperativas.add(getJTFHOValorHorasCalculado(), gbcHOValorHorasCalculado);
			jPanelDetalleHorasOperativas.add(getJTFHOHoraInicial(), gbcHOHoraInicial);
			jPanelDetalleHorasOperativas.add(getJLabel35(), gbcLabel35);
			jPanelDetalleHorasOperativas.add(getJTFHOHoraFin(), gbcHOHoraFin);
			jPanelDetalleHorasOperativas.add(getJTFHOTiempoMuerto(), gbcHOTiempoMuerto);
			jPanelDetalleHorasOperativas.add(getJBHOTiempoMuertoPopup(), gbcHOTiempoMuertoPopup);
			jPanelDetalleHorasOperativas.add(getJBHOConceptoPopup(), gbcHOConceptoPopup);
			// These two getters are called only to create their fields. The ID fields are not
			// added to this panel, but calling them here means they exist once the panel does.
			getJTFHOConceptoID();
			getJTFHOCodigoPersonaID();
            
			// Preferred, minimum and maximum are all fixed to 526x208, so the panel does not grow
			// or shrink with the frame. If you add a row, raise the height here too.
			jPanelDetalleHorasOperativas.setPreferredSize(new Dimension(526, 208));
			jPanelDetalleHorasOperativas.setMinimumSize(new Dimension(526,
					208));
			jPanelDetalleHorasOperativas.setMaximumSize(new Dimension(526,
					208));
			jPanelDetalleHorasOperativas.setBorder(BorderFactory
					.createTitledBorder(null, "Detalle horas operativas",
							TitledBorder.DEFAULT_JUSTIFICATION,
							TitledBorder.DEFAULT_POSITION, new Font("Dialog",
									Font.PLAIN, 12), Color.black));
        }
        return jPanelDetalleHorasOperativas;
    }

    /**
     * This method initializes jLabelHODescripcion
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelHODescripcion() {
        if (jLabelHODescripcion == null) {
            jLabelHODescripcion = new JLabel();
            jLabelHODescripcion.setText("% gastos indirectos");
            jLabelHODescripcion.setPreferredSize(new Dimension(145, 20));
            jLabelHODescripcion.setMinimumSize(new Dimension(145, 20));
            jLabelHODescripcion.setMaximumSize(new Dimension(145, 20));
            // The image must be on the classpath at this path. If getResource finds nothing, the
            // ImageIcon cannot be built and label creation fails.
            jLabelHODescripcion.setIcon(new ImageIcon(getClass().getResource(
                    "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            // LEADING puts the text before the icon, so the search image shows after the caption.
            jLabelHODescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelHODescripcion;
    }

    /**
     * This method initializes jTFHOPorcGastosIndirectos
     *
     * @return MinerosValorTextfield
     */
    private MinerosValorTextfield getJTFHOPorcGastosIndirectos() {
        // Created lazily like the other components, so the panel and the public field refer to the
        // same instance once the panel is built.
        if (jTFHOPorcGastosIndirectos == null) {
            jTFHOPorcGastosIndirectos = new MinerosValorTextfield(3, 2);
            jTFHOPorcGastosIndirectos.setLongitud(4);
            jTFHOPorcGastosIndirectos.setPreferredSize(new Dimension(145, 20));
            jTFHOPorcGastosIndirectos.setMinimumSize(new Dimension(145, 20));
            jTFHOPorcGastosIndirectos.setMaximumSize(new Dimension(145, 20));
            // The component name repeats the caption text, so code that reads the name gets the
            // same words the user sees.
            jTFHOPorcGastosIndirectos.setName("% gastos indirectos");
        }
        return jTFHOPorcGastosIndirectos;
    }

    /**
     * This method initializes jTHorasOperativas
     *
     * @return IntapTable
     */
    private IntapTable getJTHorasOperativas() {
        
    	// The table, its sorter and its listener are set up once. Calling this again returns the
    	// existing table without reloading rows from the controller.
    	if (jTHorasOperativas == null) {
            
//          Construir el sorter con los datos de las horas operativas
			sorterHorasOperativas = controlador.cargarHorasOperativas("-1");
			
        	jTHorasOperativas = new IntapTable();
			
			// This instance, wrapping the sorter, is the one kept in the field and shown.
			jTHorasOperativas = new IntapTable(sorterHorasOperativas);
			//columnas a ocultar
			int[] ocultos = { 0, 1, 5, 6, 7, 8, 16, 17, 18, 19, 20, 21, 22};
			// The indices refer to model columns in the order the controller builds them. If that
			// order or the column count changes, this list must change with it.
			tamanoColumnas(jTHorasOperativas, ocultos);
			
			// The header is handed to the sorter only after the table exists, so header clicks
			// reach the sorter and reorder the rows.
			sorterHorasOperativas.setTableHeader(jTHorasOperativas.getTableHeader());
			jTHorasOperativas.getTableHeader().setToolTipText(
					"Click para ordenar; Control-Click para especificar ordenaci\u00F3n compuesta.");
			
			jTHorasOperativas.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					// mouseReleased fires after the table has updated its selection, so the
					// controller sees the row just clicked. The whole table is passed so the
					// controller can read the selection itself.
					controlador.upRowHorasOperativas(jTHorasOperativas);
				}
			});
			// With this off, clicking the table does not run the input verifier of the field that
			// had focus, so the user can pick a row even while a detail field holds a value that
			// fails verification.
			jTHorasOperativas.setVerifyInputWhenFocusTarget(false);
			jTHorasOperativas
					.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// With auto-resize off, columns keep their own widths and the scroll pane shows a
			// horizontal bar when they exceed its width, instead of squeezing every column into
			// 527 pixels.
			jTHorasOperativas.setAutoResizeMode(IntapTable.AUTO_RESIZE_OFF);
           
        }
        
    	return jTHorasOperativas;
    }

    /**
     * This method initializes jScrollPaneHorasOperativas
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPaneHorasOperativas() {
        if (jScrollPaneHorasOperativas == null) {
            jScrollPaneHorasOperativas = new JScrollPane();
            // Calling getJTHorasOperativas here is what first creates the table and loads its
            // data, so the controller must already be set before the scroll pane is requested.
            jScrollPaneHorasOperativas.setViewportView(getJTHorasOperativas());
            // Fixed at 527x148 like the detail panel, so the grid height stays the same whatever
            // the number of rows.
            jScrollPaneHorasOperativas.setPreferredSize(new Dimension(527, 148));
            jScrollPaneHorasOperativas.setMinimumSize(new Dimension(527, 148));
            jScrollPaneHorasOperativas.setMaximumSize(new Dimension(527, 148));
        }
        return jScrollPaneHorasOperativas;
    }

}
