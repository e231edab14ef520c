package co.com.belnobex.mineros.ordenestrabajo.transacciones.gui;

import co.com.belnobex.mineros.db.descriptor.OTDescriptor;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.transacciones.control.ControlJIFConsultaConcumosPorOT;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.HashMap;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class JIFConsultaConcumosPorOT
    extends IntapJIFrame
    implements Observer {
    private TableSorter sorter;
    private TableSorter sorterConsumos;
    private ControlJIFConsultaConcumosPorOT controlador;
    public IntapTable jTInfoBasica = null;
    private JLabel jLabelIBNumeroOT = null;
    private JLabel jLabelIBEstado = null;
    public IntapComboBox jCBIBEstado = null;
    private JPanel jPanelConsumos = null;
    private JPanel jPConsumos = null;
    private JScrollPane jScrollPaneConsumos = null;
    public IntapTable jTConsumos = null;
    private JLabel jLabelPDescripcion = null;
    private JLabel jLabelCCantidad = null;
    private JLabel jLabelCCodigoArticulo = null;
    public IntapTextfield jTFCDescripcion = null;
    public MinerosValorTextfield jTFCCantidad = null;


    /**
     * This method initializes jPConsumos
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPConsumos() {
        if (jPConsumos == null) {
            jPConsumos = new JPanel();
            GridBagConstraints gbcScroll = new GridBagConstraints();
            GridBagConstraints gbcTop = new GridBagConstraints();
            gbcTop.insets = new Insets(5, 5, 2, 5);
            // A negative ipady shrinks the form panel's height below its preferred size so the
            // table row below gets more room.
            gbcTop.ipady = -84;
            gbcTop.ipadx = 249;
            gbcTop.fill = GridBagConstraints.BOTH;
            gbcTop.weighty = 0.0;
            gbcTop.weightx = 1.0;
            gbcTop.gridy = 0;
            gbcTop.gridx = 0;
            gbcScroll.insets = new Insets(2, 5, 6, 8);
            gbcScroll.ipady = 13;
            gbcScroll.ipadx = 245;
            gbcScroll.fill = GridBagConstraints.BOTH;
            // Only the table row has vertical weight, so extra height goes to the table and the
            // form panel above stays fixed.
            gbcScroll.weighty = 1.0;
            gbcScroll.weightx = 1.0;
            gbcScroll.gridy = 1;
            gbcScroll.gridx = 0;
            jPConsumos.setLayout(new GridBagLayout());
            jPConsumos.add(getJPanelConsumos(), gbcTop);
            jPConsumos.add(getJScrollPaneConsumos(), gbcScroll);
            // Disabling this container does not disable its children; Swing does not pass enabled
            // state down, and changeStatusJPanel is what walks the children.
            jPConsumos.setEnabled(false);
        }
        return jPConsumos;
    }

    /**
     * This method initializes jTFCCantidad
     *
     * @return MinerosValorTextfield
     */
    private MinerosValorTextfield getJTFCCantidad() {
        if (jTFCCantidad == null) {
            // The field is built with the arguments 9 and 2, and setLongitud below limits the
            // input to 10 characters.
            jTFCCantidad = new MinerosValorTextfield(9,2);
            jTFCCantidad.setPreferredSize(new Dimension(170,20));
            jTFCCantidad.setMaximumSize(new Dimension(170,20));
            jTFCCantidad.setMinimumSize(new Dimension(170,20));
            // The component name is also the key changeStatusJPanel compares against its exception
            // map.
            jTFCCantidad.setName("Cantidad");
            jTFCCantidad.setLongitud(10);
            jTFCCantidad.setRequerido(true);
            // Not editable here; this panel only shows the selected consumption and does not
            // capture it.
            jTFCCantidad.setEditable(false);
        }
        return jTFCCantidad;
    }

    /**
     * This method initializes jTFCDescripcion
     *
     * @return IntapTextfield
     */
    private IntapTextfield getJTFCDescripcion() {
        if (jTFCDescripcion == null) {
            jTFCDescripcion = new IntapTextfield();
            jTFCDescripcion.setPreferredSize(new Dimension(385,20));
            jTFCDescripcion.setMinimumSize(new Dimension(385,20));
            jTFCDescripcion.setMaximumSize(new Dimension(385,20));
            // This name is the key checked by the exception map in changeStatusJPanel.
            jTFCDescripcion.setName("Descripción");
            jTFCDescripcion.setLongitud(50);
            jTFCDescripcion.setMayuscula(false);
            jTFCDescripcion.setTipo(3);
            jTFCDescripcion.setRequerido(true);
            jTFCDescripcion.setEditable(false);
        }
        return jTFCDescripcion;
    }

    /**
     * This method initializes jPanelConsumos
     *
     * @return javax.swing.JPanel
     */
    public JPanel getJPanelConsumos() {
        if (jPanelConsumos == null) {
            jPanelConsumos = new JPanel();
            GridBagConstraints gbcBtnPopup = new GridBagConstraints();
            GridBagConstraints gbcCodigo = new GridBagConstraints();
            GridBagConstraints gbcDescripcion = new GridBagConstraints();
            GridBagConstraints gbcLblDescripcion = new GridBagConstraints();
            GridBagConstraints gbcLblCodigo = new GridBagConstraints();
            GridBagConstraints gbcLblCantidad = new GridBagConstraints();
            GridBagConstraints gbcCantidad = new GridBagConstraints();
            GridBagConstraints gbcLblObservaciones = new GridBagConstraints();
            GridBagConstraints gbcObservaciones = new GridBagConstraints();
            GridBagConstraints gbcLblFecha = new GridBagConstraints();
            GridBagConstraints gbcFecha = new GridBagConstraints();
            GridBagConstraints gbcLblTipo = new GridBagConstraints();
            GridBagConstraints gbcTipoMovimiento = new GridBagConstraints();
            gbcLblObservaciones.insets = new Insets(3, 3, 2, 2);
            gbcLblObservaciones.gridy = 2;
            gbcLblObservaciones.gridx = 2;
            gbcLblObservaciones.anchor = GridBagConstraints.WEST;
            gbcObservaciones.insets = new Insets(3, 3, 3, 2);
            gbcObservaciones.fill = GridBagConstraints.HORIZONTAL;
            gbcObservaciones.weightx = 1.0;
            gbcObservaciones.gridy = 3;
            gbcObservaciones.gridx = 2;
            gbcBtnPopup.insets = new Insets(3, 3, 2, 2);
            gbcBtnPopup.gridy = 1;
            gbcBtnPopup.gridx = 1;
            gbcLblTipo.insets = new Insets(3, 3, 2, 5);
            gbcLblTipo.gridy = 2;
            gbcLblTipo.gridx = 3;
            gbcLblTipo.anchor = GridBagConstraints.WEST;
            gbcDescripcion.insets = new Insets(3, 3, 2, 2);
            gbcDescripcion.fill = GridBagConstraints.HORIZONTAL;
            gbcDescripcion.weightx = 1.0;
            gbcDescripcion.gridy = 1;
            gbcDescripcion.gridx = 2;
            gbcCodigo.insets = new Insets(3, 5, 2, 2);
            gbcCodigo.fill = GridBagConstraints.HORIZONTAL;
            gbcCodigo.weightx = 1.0;
            gbcCodigo.gridy = 1;
            gbcCodigo.gridx = 0;
            gbcLblCantidad.insets = new Insets(0, 3, 2, 5);
            gbcLblCantidad.gridy = 0;
            gbcLblCantidad.gridx = 3;
            gbcLblCantidad.anchor = GridBagConstraints.WEST;
            gbcLblDescripcion.insets = new Insets(0, 3, 2, 2);
            gbcLblDescripcion.gridy = 0;
            gbcLblDescripcion.gridx = 2;
            gbcLblDescripcion.anchor = GridBagConstraints.WEST;
            gbcLblCodigo.insets = new Insets(0, 5, 2, 2);
            // The code label spans two columns so it covers the code field and the lookup button
            // below it.
            gbcLblCodigo.gridwidth = 2;
            gbcLblCodigo.gridy = 0;
            gbcLblCodigo.gridx = 0;
            gbcLblCodigo.anchor = GridBagConstraints.WEST;
            gbcFecha.insets = new Insets(3, 5, 3, 2);
            gbcFecha.fill = GridBagConstraints.BOTH;
            // The date chooser takes extra vertical space and spans two columns, matching its
            // label above it.
            gbcFecha.weighty = 1.0;
            gbcFecha.weightx = 1.0;
            gbcFecha.gridwidth = 2;
            gbcFecha.gridy = 3;
            gbcFecha.gridx = 0;
            gbcTipoMovimiento.insets = new Insets(3, 3, 3, 5);
            gbcTipoMovimiento.fill = GridBagConstraints.HORIZONTAL;
            gbcTipoMovimiento.weightx = 1.0;
            gbcTipoMovimiento.gridy = 3;
            gbcTipoMovimiento.gridx = 3;
            gbcLblFecha.insets = new Insets(3, 5, 2, 2);
            gbcLblFecha.gridwidth = 2;
            gbcLblFecha.gridy = 2;
            gbcLblFecha.gridx = 0;
            gbcLblFecha.anchor = GridBagConstraints.WEST;
            gbcCantidad.insets = new Insets(3, 3, 2, 5);
            gbcCantidad.fill = GridBagConstraints.HORIZONTAL;
            gbcCantidad.weightx = 1.0;
            gbcCantidad.gridy = 1;
            gbcCantidad.gridx = 3;
            jPanelConsumos.setLayout(new GridBagLayout());
            jPanelConsumos.add(getJTFCCodigoArticulo(), gbcCodigo);
            jPanelConsumos.add(getJBCCodigoArticuloPopup(), gbcBtnPopup);
            jPanelConsumos.add(getJLabelPDescripcion(), gbcLblDescripcion);
            jPanelConsumos.add(getJTFCDescripcion(), gbcDescripcion);
            jPanelConsumos.add(getJTFCCantidad(), gbcCantidad);
            jPanelConsumos.add(getJLabelCCodigoArticulo(), gbcLblCodigo);
            jPanelConsumos.add(getJLabelCCantidad(), gbcLblCantidad);
            jPanelConsumos.add(getJLabelCObservaciones(), gbcLblObservaciones);
            jPanelConsumos.add(getJTFCObservaciones(), gbcObservaciones);
            jPanelConsumos.add(getJLabelCFechaIngreso(), gbcLblFecha);
            jPanelConsumos.add(getJDCCFechaIngreso(), gbcFecha);
            jPanelConsumos.add(getJLabel36(), gbcLblTipo);
            jPanelConsumos.add(getJCBTipoMovimiento(), gbcTipoMovimiento);
            // the article id field is created here but not added to the panel
            this.getJTFCCodigoArticuloID();
            jPanelConsumos.setPreferredSize(new Dimension(526, 208));
            jPanelConsumos.setMinimumSize(new Dimension(526, 208));
            jPanelConsumos.setMaximumSize(new Dimension(526, 208));
            jPanelConsumos.setBorder(BorderFactory.createTitledBorder(null,
                "Información artículos consumidos",
                TitledBorder.DEFAULT_JUSTIFICATION,
                TitledBorder.DEFAULT_POSITION,
                new Font("Dialog",
                         Font.PLAIN,
                         12),
                Color.black));
        }
        return jPanelConsumos;
    }

    /**
     * This method initializes jTConsumos
     *
     * @return javax.swing.JTable
     */
    private IntapTable getJTConsumos() {
        if (jTConsumos == null) {
            // The table model is loaded with the key "-1" so the table exists with its columns
            // before any OT is chosen; the controller is expected to reload it later.
            sorterConsumos = controlador.cargarConsumos("-1");
            jTConsumos = new IntapTable();
            // The first IntapTable is discarded here; only the instance built on sorterConsumos is
            // kept, so the header and sorting below bind to that sorter.
            jTConsumos = new IntapTable(sorterConsumos);
            // columns hidden in the table
            int[] ocultos = {
                0, 1, 2, 6, 10}
        ;
        // Hiding must run after the table is built on its sorter, since tamanoColumnas reads the
        // column count from the table's current model.
        tamanoColumnas(jTConsumos, ocultos);
        // Linking the sorter to this header is what makes header clicks sort; the tooltip below
        // describes that behaviour (click to sort, Control-click for a compound sort).
        sorterConsumos.setTableHeader(jTConsumos.getTableHeader());
        jTConsumos.getTableHeader().setToolTipText(
            "Click para ordenar; Control-Click para especificar ordenación compuesta.");
        jTConsumos.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent e) {
                // The controller is notified on mouse release rather than on selection change, so
                // selecting a row with the keyboard does not reach upRowConsumos.
                controlador.upRowConsumos(jTConsumos);
            }
        });
        jTConsumos.setVerifyInputWhenFocusTarget(false);
        // Single selection keeps upRowConsumos working from exactly one selected row.
        jTConsumos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return jTConsumos;
    }

    /**
     * This method initializes jScrollPaneConsumos
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPaneConsumos() {
        if (jScrollPaneConsumos == null) {
            jScrollPaneConsumos = new JScrollPane();
            jScrollPaneConsumos.setViewportView(getJTConsumos());
            jScrollPaneConsumos.setPreferredSize(new Dimension(527,148));
            jScrollPaneConsumos.setMinimumSize(new Dimension(527,148));
            jScrollPaneConsumos.setMaximumSize(new Dimension(527,148));
        }
        return jScrollPaneConsumos;
    }

    /**
     * This method initializes jLabelPDescripcion
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelPDescripcion() {
        if (jLabelPDescripcion == null) {
            jLabelPDescripcion = new JLabel();
            jLabelPDescripcion.setText("Descripcion *");
            jLabelPDescripcion.setPreferredSize(new Dimension(385,20));
            jLabelPDescripcion.setMinimumSize(new Dimension(385,20));
            jLabelPDescripcion.setMaximumSize(new Dimension(385,20));
            // getResource returns null if the image is not on the classpath, and ImageIcon then
            // throws while the label is being built. The same applies to the other labels that use
            // this icon.
            jLabelPDescripcion.setIcon(new ImageIcon(getClass().getResource(
                "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
                // The text is placed before the icon, so the search icon appears after the
                // caption.
                jLabelPDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelPDescripcion;
    }

    private JLabel getJLabelCCantidad() {
        if (jLabelCCantidad == null) {
            jLabelCCantidad = new JLabel();
            jLabelCCantidad.setText("Cantidad");
            jLabelCCantidad.setPreferredSize(new Dimension(170,20));
            jLabelCCantidad.setMinimumSize(new Dimension(170,20));
            jLabelCCantidad.setMaximumSize(new Dimension(170,20));
                jLabelCCantidad.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelCCantidad;
    }
    /**
     * This method initializes jLabelIBNumeroOT
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelIBNumeroOT() {
        if (jLabelIBNumeroOT == null) {
            jLabelIBNumeroOT = new JLabel();
            jLabelIBNumeroOT.setText("Número OT");
            jLabelIBNumeroOT.setPreferredSize(new Dimension(190,20));
            jLabelIBNumeroOT.setMinimumSize(new Dimension(190,20));
            jLabelIBNumeroOT.setMaximumSize(new Dimension(190,20));
            jLabelIBNumeroOT.setIcon(new ImageIcon(getClass().getResource(
                "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelIBNumeroOT.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelIBNumeroOT;
    }

    /**
     * Change the status of Jpanel and components inside it
     * @param JPanelToChange JPanel
     * @param state boolean
     * @param exception HashMap
     */
    public void changeStatusJPanel(JPanel JPanelToChange, boolean state,
                                   HashMap exception) {
        // Only direct children are read here; nested JPanels are handled by the recursive call
        // below.
        Component[] all = JPanelToChange.getComponents();
        for (int i = 0; i < all.length; i++) {
            if (all[i] instanceof JPanel) {
                // A JDateChooser is itself a JPanel, so it is tested first. It is enabled as a
                // whole together with its editor text field, and the exception map is not
                // consulted for it.
                if (all[i] instanceof JDateChooser) {
                    all[i].setEnabled(state);
                    ((JTextField)((JDateChooser)all[i]).getDateEditor().
                     getUiComponent()).setEnabled(state);
                } else {
                    // Nested panels are walked recursively with the same state and exceptions.
                    changeStatusJPanel( (JPanel) all[i], state, exception);
            }
            } else if (! (all[i] instanceof JLabel)) {
            // Components without a name are never changed, and named components whose name is a
            // key in exception keep their current state. exception must not be null once a named
            // component is reached.
            if (all[i].getName() != null &&
                !exception.containsKey(all[i].getName())) {
                all[i].setEnabled(state);
            }
        }
    }
    }

    /**
     * This method initializes jTInfoBasica
     *
     * @return javax.swing.JTable
     */
    private IntapTable getJTInfoBasica() {
        if (jTInfoBasica == null) {
            jTInfoBasica = new IntapTable();
            // sorter is never assigned in this class, so it must already be set by the time this
            // getter first runs; a null sorter fails at the setTableHeader call below.
            jTInfoBasica = new IntapTable(sorter);
            // columns hidden in the table
            int[] ocultos = {
                    4, 5, 8, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25, 26, 27,
                    28, 29, 30, 31, 32, 33, 34,
                    35, 36, 37, 38, 39, 40, 41, 42, 43, 44, 45, 46, 47, 48}
        ;
        tamanoColumnas(jTInfoBasica, ocultos);
        sorter.setTableHeader(jTInfoBasica.getTableHeader());
        jTInfoBasica.getTableHeader().setToolTipText(
            "Click para ordenar; Control-Click para especificar ordenación compuesta.");
        jTInfoBasica.addMouseListener(new MouseAdapter() {
            public void mouseReleased(MouseEvent e) {
                // As with the consumptions table, only a mouse release reports the chosen row to
                // the controller.
                controlador.upRow(jTInfoBasica);
            }
        });
            jTInfoBasica.setVerifyInputWhenFocusTarget(false);
            jTInfoBasica.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
            // With auto resize off, the widths from autoSizeColumnWidth and the zero widths of
            // hidden columns are kept, and a horizontal scroll bar appears instead of squeezed
            // columns.
            jTInfoBasica.setAutoResizeMode(jTInfoBasica.AUTO_RESIZE_OFF);
        }
        return jTInfoBasica;
    }

    /**
     * Tamaño de los campos
     * @param table IntapTable
     * @param ocultos columnas que se ocultan
     */
    private void tamanoColumnas(IntapTable table, int[] ocultos) {

        // Sizing runs first so that the zero widths set below are not overwritten by the automatic
        // sizing.
        table.autoSizeColumnWidth();
        int totCols = table.getColumnCount();

        for (int i = 0; i < ocultos.length; i++) {
            // Out-of-range indices are ignored rather than failing, so the same hidden list
            // survives a model with fewer columns. For example, with 10 columns, index 10 in {0,
            // 1, 2, 6, 10} is skipped.
            if (ocultos[i] < totCols) {
                // Min, max and preferred width must all be 0; if the max width stays larger, the
                // user can drag the column back open. The column stays in the model, so its data
                // is still readable by index.
                table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
            }
        }
    }

    /**
     * This method initializes jLabelIBEstado
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelIBEstado() {
        if (jLabelIBEstado == null) {
            jLabelIBEstado = new JLabel();
            jLabelIBEstado.setText("Estado *");
            jLabelIBEstado.setPreferredSize(new Dimension(175,20));
            jLabelIBEstado.setMinimumSize(new Dimension(175,20));
            jLabelIBEstado.setMaximumSize(new Dimension(175,20));
            jLabelIBEstado.setIcon(new ImageIcon(getClass().getResource(
                "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
            jLabelIBEstado.setHorizontalTextPosition(SwingConstants.LEADING);
        }
        return jLabelIBEstado;
    }

    /**
     * This method initializes jCBIBEstado
     *
     * @return IntapComboBox
     */
    private IntapComboBox getJCBIBEstado() {
        if (jCBIBEstado == null) {
            jCBIBEstado = new IntapComboBox();
            // The empty combo created above is replaced by the one the controller builds from the
            // OT descriptor states; later settings apply to that returned instance.
            jCBIBEstado = controlador.controlOT.cargarComboEstadoOT(OTDescriptor.
                to2DArrayConsultaConsumos(), true);
            // Editable combo with autocompletion lets the user type a state; the name "Estado" is
            // the key changeStatusJPanel checks against its exception map.
            jCBIBEstado.setAutocompletation(2);
            jCBIBEstado.setEditable(true);
            jCBIBEstado.setName("Estado");
            jCBIBEstado.setPreferredSize(new Dimension(175,20));
            jCBIBEstado.setMinimumSize(new Dimension(175,20));
            jCBIBEstado.setMaximumSize(new Dimension(175,20));
        }
        return jCBIBEstado;
    }

    /**
     * This method initializes jLabelCCodigoArticulo
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelCCodigoArticulo() {
        if (jLabelCCodigoArticulo == null) {
            jLabelCCodigoArticulo = new JLabel();
            jLabelCCodigoArticulo.setText("Código artículo *");
            jLabelCCodigoArticulo.setIcon(new ImageIcon(getClass().getResource(
                "/co/com/belnobex/mineros/imagenes/oSearch.gif")));
                jLabelCCodigoArticulo.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabelCCodigoArticulo.setMaximumSize(new Dimension(190,20));
            jLabelCCodigoArticulo.setMinimumSize(new Dimension(190,20));
            jLabelCCodigoArticulo.setPreferredSize(new Dimension(190,20));
        }
        return jLabelCCodigoArticulo;
    }

}
