package co.com.belnobex.mineros.compras.solicitudes.gui;

import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.DecimalRenderer;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.sql.SQLException;
import java.util.Vector;
import javax.swing.DefaultCellEditor;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;

/**
 * Panel for creating a new purchase request.
 */
public class PanelNuevaSolicitudCO extends IntapPopupPanel {
    public ControlJIFPanelNuevaSolicitudCO controlador = null;

  private JScrollPane jScrollPane = null;

    public IntapTable jTPanelNuevaSolicitudCO = null;

    protected IntapPopupDialog cdpadre;

    private String numeroSolicitudCompra;

    private javax.swing.JPanel jPanel = null;

    private javax.swing.JPanel jPanelCriterios = null;

    public IntapTextfield jTFNumerosolicitudcompra = null;

    /**
     * This method initializes jPanel
     *
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getJPanel() {
        // Built lazily once. Later calls return the same panel with the components already added.
        if (jPanel == null) {
            jPanel = new javax.swing.JPanel();
            java.awt.GridBagConstraints consGridBagConstraints2 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints3 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints4 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints1 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints5 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints6 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints7 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints8 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints10 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints11 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints12 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints9 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints13 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints14 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints16 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints17 = new java.awt.GridBagConstraints();
            java.awt.GridBagConstraints consGridBagConstraints15 = new java.awt.GridBagConstraints();
            consGridBagConstraints4.insets = new java.awt.Insets(0, 1, 0, 1);
            consGridBagConstraints4.gridy = 0;
            consGridBagConstraints4.gridx = 5;
            consGridBagConstraints2.insets = new java.awt.Insets(0, 4, 1, 1);
            consGridBagConstraints2.gridy = 1;
            consGridBagConstraints2.gridx = 0;
            consGridBagConstraints3.insets = new java.awt.Insets(0, 1, 0, 1);
            consGridBagConstraints3.gridy = 0;
            consGridBagConstraints3.gridx = 4;
            consGridBagConstraints1.insets = new java.awt.Insets(0, 4, 0, 1);
            consGridBagConstraints1.gridy = 0;
            consGridBagConstraints1.gridx = 0;
            consGridBagConstraints11.insets = new java.awt.Insets(0, 1, 1, 1);
            consGridBagConstraints11.gridy = 1;
            consGridBagConstraints11.gridx = 4;
            consGridBagConstraints6.insets = new java.awt.Insets(0, 1, 0, 1);
            consGridBagConstraints6.gridy = 0;
            consGridBagConstraints6.gridx = 2;
            consGridBagConstraints13.insets = new java.awt.Insets(0, 1, 0, 1);
            consGridBagConstraints13.gridy = 0;
            consGridBagConstraints13.gridx = 1;
            consGridBagConstraints12.insets = new java.awt.Insets(1, 4, 9, 6);
            consGridBagConstraints12.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints12.weightx = 1.0D;
            // The observations field spans all eight grid columns on row 3, and its label does the
            // same on row 2.
            consGridBagConstraints12.gridwidth = 8;
            consGridBagConstraints12.gridy = 3;
            consGridBagConstraints12.gridx = 0;
            consGridBagConstraints14.insets = new java.awt.Insets(0, 1, 1, 1);
            consGridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints14.weightx = 1.0D;
            consGridBagConstraints14.gridy = 1;
            consGridBagConstraints14.gridx = 1;
            consGridBagConstraints15.insets = new java.awt.Insets(0, 1, 0, 6);
            consGridBagConstraints15.gridwidth = 2;
            consGridBagConstraints15.gridy = 0;
            consGridBagConstraints15.gridx = 6;
            consGridBagConstraints16.insets = new java.awt.Insets(0, 1, 1, 0);
            consGridBagConstraints16.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints16.weightx = 1.0D;
            consGridBagConstraints16.gridy = 1;
            consGridBagConstraints16.gridx = 6;
            consGridBagConstraints7.insets = new java.awt.Insets(0, 1, 0, 0);
            consGridBagConstraints7.gridy = 0;
            consGridBagConstraints7.gridx = 3;
            consGridBagConstraints10.insets = new java.awt.Insets(0, 1, 1, 1);
            consGridBagConstraints10.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints10.weightx = 1.0D;
            consGridBagConstraints10.gridy = 1;
            consGridBagConstraints10.gridx = 5;
            consGridBagConstraints5.insets = new java.awt.Insets(2, 4, 0, 6);
            consGridBagConstraints5.gridwidth = 8;
            consGridBagConstraints5.gridy = 2;
            consGridBagConstraints5.gridx = 0;
            consGridBagConstraints8.insets = new java.awt.Insets(0, 1, 1, 1);
            consGridBagConstraints8.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints8.weightx = 1.0D;
            consGridBagConstraints8.gridy = 1;
            consGridBagConstraints8.gridx = 2;
            consGridBagConstraints9.insets = new java.awt.Insets(0, 1, 1, 0);
            consGridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
            consGridBagConstraints9.weightx = 1.0D;
            consGridBagConstraints9.gridy = 1;
            consGridBagConstraints9.gridx = 3;
            consGridBagConstraints17.insets = new java.awt.Insets(0, 0, 1, 6);
            consGridBagConstraints17.gridy = 1;
            consGridBagConstraints17.gridx = 7;
            jPanel.setLayout(new java.awt.GridBagLayout());
            jPanel.add(getJLabelTituloUsuarioActual(), consGridBagConstraints1);
            jPanel.add(getJLabelUsuarioActual(), consGridBagConstraints2);
            jPanel.add(getJLabel4(), consGridBagConstraints3);
            jPanel.add(getJLabel3(), consGridBagConstraints4);
            jPanel.add(getJLabelObservaciones(), consGridBagConstraints5);
            jPanel.add(getJLabelTipoarticulo(), consGridBagConstraints6);
            jPanel.add(getJLabelEstadoSCO(), consGridBagConstraints7);
            jPanel.add(getJCBTipoarticulo(), consGridBagConstraints8);
            jPanel.add(getJCBEstadoSCO(), consGridBagConstraints9);
            jPanel.add(getJTFHoraAperturaSem(), consGridBagConstraints10);
            jPanel.add(getJDCFecingresa(), consGridBagConstraints11);
            jPanel.add(getJTFObservaciones(), consGridBagConstraints12);
            jPanel.add(getJLabelNumerosolicitudcompra(), consGridBagConstraints13);
            jPanel.add(getJTFNumerosolicitudcompra(), consGridBagConstraints14);
            jPanel.add(getJLabelClasificacioncompra(), consGridBagConstraints15);
            jPanel.add(getJTFClasificacioncompraDSC(), consGridBagConstraints16);
            jPanel.add(getJBTClasificacioncompraPopup(), consGridBagConstraints17);

            jPanel.setBorder(
              javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(
                  javax.swing.border.EtchedBorder.LOWERED), "Usuario", javax.swing.border.TitledBorder.LEADING, javax.swing.border.TitledBorder.TOP,
                new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11), java.awt.Color.black));
            // Preferred, minimum and maximum are all 834x104, so the panel keeps a fixed size
            // under any layout.
            jPanel.setPreferredSize(new java.awt.Dimension(834, 104));
            jPanel.setMinimumSize(new java.awt.Dimension(834, 104));
            jPanel.setMaximumSize(new java.awt.Dimension(834, 104));
        }
        return jPanel;
    }

    private TableSorter sorter;

    /**
     * The detail dialog gets its column headers from getColumnasDetalleDialog. Rows from
     * cargarDetalleSC must use the same column order.
     */
    public void llamarPanelDetalleCantidades(boolean tipo, long[] datos, long idArticulo) throws SQLException {
        new PanelCantidadesSolicitadasCO(this, this.getColumnasDetalleDialog(),
                this.controlador.cargarDetalleSC(tipo, datos, idArticulo));
    }

    /**
     * this method verifies whether a column of the table may be edited
     * @param columna
     * @return true: where this column can put a value by table
     */
    public boolean validarColumna(int columna) throws SQLException {
        // The only forbidden index is -1, so every real column index returns true.
        int[] noPemitidas = new int[1];
        noPemitidas[0] = -1;

        boolean validar = true;
        for (int i = 0; i < noPemitidas.length; i++) {
            if (noPemitidas[i] == columna) {
                validar = false;
                break;
            }
        }

        return validar;
    }

      /**
     * This creates a Combo Box  to user when adding user rows by  Implicitly mode
     * @param jTable NombreTabla
     *
     */
    public void creaEditorTipoNegociacion(IntapTable jTable) {
        // The only values offered for TIPO NEGOCIACION are N, C and P. The combo is not editable,
        // so nothing else can be typed.
        String[] meses = {"N", "C", "P"};
        IntapComboBox iCBMeses = new IntapComboBox(new ComboModelForComboBoxNColumns(meses));
        iCBMeses.setAutocompletation(0);
        iCBMeses.setEditable(false);

        JTextField jtf = (JTextField) iCBMeses.getEditor().getEditorComponent();

        // Enter ends the edit and returns focus to the table, so the next keystroke goes to the
        // grid and not the combo.
        jtf.addKeyListener(new KeyAdapter() {
            public void keyPressed(KeyEvent e) {
                if (e.getKeyCode() == KeyEvent.VK_ENTER) {
                    jTable.editingStopped(new ChangeEvent(jTable));
                    jTable.requestFocus();
                } // end if
            }
        } // end anonymous inner class
        );

        // Losing focus also ends the edit, so clicking elsewhere commits the current selection.
        jtf.addFocusListener(new FocusAdapter() {
            public void focusLost(FocusEvent e) {
                jTable.editingStopped(new ChangeEvent(jTable));
                jTable.requestFocus();
            }
        } // end anonymous inner class
        );

        // Each selection is written straight into the selected row. The column is found by name,
        // so it must exist in the table model.
        iCBMeses.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                jTable.setValueByColName(iCBMeses.getSelectedItem(), jTable.getSelectedRow(), "TIPO NEGOCIACION");
            }
        } // end anonymous inner class
        );

        DefaultCellEditor dCEICBMeses = new DefaultCellEditor(iCBMeses);
        // Looked up by header name, so renaming the column in the model breaks this binding.
        jTable.getColumnModel().getColumn(jTable.getColIndexByName("TIPO NEGOCIACION")).setCellEditor(dCEICBMeses);
    }

    /**
     * This creates a cell editor when Periodicidad column have that automatic
     * behavior when you just cliked it by implicitly mode
     * @param jTable
     *
     */
    public void creaEditorCeldaPeriodicidad(final IntapTable jTable) {
        // Accepted range is 0 to 365, with at most 3 digits, and a value is required.
        final IntapTextfield iTValor = new IntapTextfield();
        iTValor.setName("PERIODICIDAD");
        iTValor.setRequerido(true);
        iTValor.setTipo(1);
        iTValor.setLimiteInferior(0L);
        iTValor.setLimiteSuperior(365L);
        iTValor.setLongitud(3);
        iTValor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // After Enter, editing moves to row 1, column 0, and that row becomes the selected
                // one.
                jTable.editCellAt(1, 0);
                Component editor = jTable.getEditorComponent();
                IntapTextfield newMonto = (IntapTextfield) editor;
                newMonto.requestFocus();
                newMonto.selectAll();
                jTable.setRowSelectionInterval(1, 1);
            } // end actionPerformed
        } // end anonymous inner class
        );

        DefaultCellEditor valorEditor = new DefaultCellEditor(iTValor) {
            public boolean stopCellEditing() {
                // Returning false leaves the cell in edit mode. An out-of-range or empty period
                // cannot be committed to the model.
                boolean ok = iTValor.runValidate(false); // runValidate verifies if the receiving
                                                          // textfield
                // is correct

                // editing only stops when the value is valid

                if (ok) {
                    super.stopCellEditing();
                } // end if

                return ok;
            } // end stopCellEditing
        };

        jTable.getColumnModel().getColumn(jTable.getColIndexByName("PERIODICIDAD")).setCellEditor(valorEditor);
        jTable.getColumnModel().getColumn(jTable.getColIndexByName("PERIODICIDAD")).setCellRenderer(
          new DecimalRenderer());
    }

    /**
     * This creates a cell editor when user is adding CANT SOLICITADA column has
     * that automatic behavior by implicitly mode
     * @param jTable NombreTabla
     *
     */
    public void creaEditorCeldaCantidadSolicitada(final IntapTable jTable) {
        // Accepted range is 0 to 99999, with at most 5 digits, and a value is required. The
        // detail-based minimum is checked on top of this in stopCellEditing.
        final IntapTextfield iTValor = new IntapTextfield();
        iTValor.setName("CANTIDAD SOLICITADA");
        iTValor.setRequerido(true);
        iTValor.setTipo(1);
        iTValor.setLimiteInferior(0L);
        iTValor.setLimiteSuperior(99999L);
        iTValor.setLongitud(5);
        iTValor.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // After Enter, row 1, column 0 is opened for editing and row 1 is selected. Focus
                // stays on this field rather than the new editor.
                jTable.editCellAt(1, 0);
                Component editor = jTable.getEditorComponent();
                IntapTextfield newMonto = (IntapTextfield) editor;
                iTValor.requestFocus();
                iTValor.selectAll();
                jTable.setRowSelectionInterval(1, 1);
            } // end actionPerformed
        } // end anonymous inner class
        );

        DefaultCellEditor valorEditor = new DefaultCellEditor(iTValor) {
            public boolean stopCellEditing() {
                // The row is captured before the warning dialog can move focus, so editing can be
                // reopened on the same row afterwards.
                int fila = jTPanelNuevaSolicitudCO.getSelectedRow();

                String[] lista = jTPanelNuevaSolicitudCO.getValueByColName(jTPanelNuevaSolicitudCO.getSelectedRow(),
                        "DETALLE").toString().trim().split(",");
                long cantidadMinimaValida = 0;

                // for a new request the minimum is the sum of the detail quantities (every fifth value)
                {
                    // The minimum only applies while the request number field is empty, meaning a
                    // new request. For an existing request it stays 0, so any value that passes
                    // runValidate is accepted.
                    if (jTFNumerosolicitudcompra.getText() == null || jTFNumerosolicitudcompra.getText().length() <= 0) {
                        int counter = 0;

                        for (int i = 0; i < lista.length; i += 5) {
                            // DETALLE is read as groups of five comma-separated values, and the
                            // fifth of each group is a quantity. Its value count must be a
                            // multiple of five. For "a,b,c,d,2.0,e,f,g,h,3.5" the minimum is 2 + 3
                            // = 5, because longValue drops the fraction.
                            cantidadMinimaValida += new Double(lista[i + 4]).longValue();
                            counter++;
                        }
                    }
                }

                boolean ok = iTValor.runValidate(false); // runValidate verifies if the receiving
                                                          // textfield
                // is correct
                if (new Long(iTValor.getText()).longValue() < cantidadMinimaValida) {
                    ok = false;
                    iTValor.setText("" + cantidadMinimaValida);
                }

                // editing only stops when the value is valid, otherwise the user is warned

                if (ok) {
                    super.stopCellEditing();
                } // end if
                else {
                    JOptionPane.showMessageDialog(cdpadre,
                      "La cantidad solicita mínima para el artículo es de : " + cantidadMinimaValida + "\n",
                      "Solicitud de Compra", JOptionPane.WARNING_MESSAGE);
                    iTValor.requestFocus();
                    iTValor.selectAll();
                    jTPanelNuevaSolicitudCO.editCellAt(fila, 17);
                }

                return ok;
            } // end stopCellEditing
        };

        jTable.getColumnModel().getColumn(jTable.getColIndexByName("CANTIDAD SOLICITADA")).setCellEditor(valorEditor);
        jTable.getColumnModel().getColumn(jTable.getColIndexByName("CANTIDAD SOLICITADA")).setCellRenderer(
          new DecimalRenderer());
    }

    /**
     * This method initializes jScrollPane
     *
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJTPanelNuevaSolicitudCO());
            jScrollPane.setBackground(java.awt.Color.white);
            // The size is fixed at 835x286, and the table scrolls inside it.
            jScrollPane.setPreferredSize(new java.awt.Dimension(835, 286));
            jScrollPane.setMinimumSize(new java.awt.Dimension(835, 286));
            jScrollPane.setMaximumSize(new java.awt.Dimension(835, 286));
        }

        return jScrollPane;
    }

    /**
     * This method initializes jPanelCriterios
     *
     * @return javax.swing.JPanel
     */
    private javax.swing.JPanel getJPanelCriterios() {
        if (jPanelCriterios == null) {
            jPanelCriterios = new javax.swing.JPanel();
            // With a null layout, each child is placed only by its own bounds. A component added
            // without bounds stays invisible.
            jPanelCriterios.setLayout(null);
            jPanelCriterios.add(getJLabelItem(), null);
            jPanelCriterios.add(getJTFItem(), null);
            jPanelCriterios.add(getJLabelCodigoarticulo(), null);
            jPanelCriterios.add(getJTFCodigoarticuloDSC(), null);
            jPanelCriterios.add(getJBTCodigoarticuloPopup(), null);
            jPanelCriterios.add(getJLabelUnidadmedida(), null);
            jPanelCriterios.add(getJTFUnidadmedidaDSC(), null);
            jPanelCriterios.add(getJBTUnidadmedidaPopup(), null);
            jPanelCriterios.add(getJLabelCodigodeplano(), null);
            jPanelCriterios.add(getJTFCodigodeplanoDSC(), null);
            jPanelCriterios.add(getJBTCodigodeplanoPopup(), null);
            jPanelCriterios.add(getJLabelCodigoespecificaciontecnica(), null);
            jPanelCriterios.add(getJTFCodigoespecificaciontecnicaDSC(), null);
            jPanelCriterios.add(getJBTCodigoespecificaciontecnicaPopup(), null);
            jPanelCriterios.add(getJLabelCentrodecostos(), null);
            jPanelCriterios.add(getJTFCentrodecostosDSC(), null);
            jPanelCriterios.add(getJBTCentrodecostosPopup(), null);
            jPanelCriterios.add(getJLabelTipoplancuentas(), null);
            jPanelCriterios.add(getJTFTipoplancuentas(), null);
            jPanelCriterios.add(getJLabelCuentacontable(), null);
            jPanelCriterios.add(getJTFCuentacontableDSC(), null);
            jPanelCriterios.add(getJBTCuentacontablePopup(), null);
            jPanelCriterios.add(getJLabelCantidadtotalpedida(), null);
            jPanelCriterios.add(getJTFCantidadtotalpedida(), null);
            jPanelCriterios.add(getJPanelAsignar(), null);
            jPanelCriterios.add(getJButton1(), null);
            jPanelCriterios.add(getJButtonAdicionarArticulo(), null);
            jPanelCriterios.add(getJButtonEliminarArticulo(), null);
            jPanelCriterios.add(getJButtonAsignar(), null);
            jPanelCriterios.add(getJBArtNew(), null);
            jPanelCriterios.add(getJLabelComprador(), null);
            jPanelCriterios.add(getJTFCompradorDSC(), null);
            jPanelCriterios.add(getJBTComprador(), null);
            jPanelCriterios.add(getJBTVerPlano(), null);
            jPanelCriterios.add(getJBTVerEspecifi(), null);

            jPanelCriterios.add(getJLClase(), null);
            jPanelCriterios.add(getJTFClase(), null);
            // The size is fixed at 835x199, matching the width of the table scroll pane below.
            jPanelCriterios.setPreferredSize(new java.awt.Dimension(835, 199));
            jPanelCriterios.setMinimumSize(new java.awt.Dimension(835, 199));
            jPanelCriterios.setMaximumSize(new java.awt.Dimension(835, 199));
            jPanelCriterios.setBorder(
              javax.swing.BorderFactory.createTitledBorder(javax.swing.BorderFactory.createEtchedBorder(
                  javax.swing.border.EtchedBorder.LOWERED), "Items Solicitud de Compra",
                javax.swing.border.TitledBorder.DEFAULT_JUSTIFICATION, javax.swing.border.TitledBorder.DEFAULT_POSITION,
                new java.awt.Font("Tahoma", java.awt.Font.BOLD, 11), java.awt.Color.black));
        }

        return jPanelCriterios;
    }


    /**
     * This method initializes jTPanelNuevaSolicitudCO
     *
     * @return IntapTable
     */
    private IntapTable getJTPanelNuevaSolicitudCO() {
        if (jTPanelNuevaSolicitudCO == null) {
            jTPanelNuevaSolicitudCO = new IntapTable();
            // The sorter field must already be set here, because setTableHeader is called on it
            // further down.
            jTPanelNuevaSolicitudCO = new IntapTable(sorter);
            // The model comes from the controller, so controlador must be assigned before the
            // table is first requested.
            jTPanelNuevaSolicitudCO.setModel(controlador.getTableModel());
            jTPanelNuevaSolicitudCO.setSurrendersFocusOnKeystroke(true);
              int[] visibles = new int[0];

              // Visible columns differ by mode. An existing request also shows 36 to 39 and drops
              // 19. A new request shows 19 but not 38 and 39.
              if (numeroSolicitudCompra != null && numeroSolicitudCompra.trim().length() > 0) {
                  visibles = new int[] {
                      9, 11, 12, 20, 21, 24, 25, 26, 27, 32, 33, 36, 37, 38, 39
                  };
              } else {
                  visibles = new int[] { 9, 11, 12, 19, 20, 24, 21, 25, 26, 27, 32, 33, 36, 37 };
              }

              co.com.belnobex.mineros.gui.util.JTableUtil.tamanoColumnas(jTPanelNuevaSolicitudCO, visibles, true);

              // Linking the sorter to the header makes header clicks sort. Control-click builds a
              // compound sort, as the tooltip says.
              sorter.setTableHeader(jTPanelNuevaSolicitudCO.getTableHeader());
              jTPanelNuevaSolicitudCO.getTableHeader().setToolTipText(
                  "Click para ordenar; Control-Click para especificar ordenación compuesta.");

                jTPanelNuevaSolicitudCO.addMouseListener( // updates the row and generates the request from the GENERAR_SC column
                        new java.awt.event.MouseAdapter() {
                            public void mouseReleased(java.awt.event.MouseEvent e) {
                                // The row is updated on every release before the column check. A
                                // click on GENERAR_SC therefore creates the request from the
                                // just-updated row.
                                controlador.upRow(jTPanelNuevaSolicitudCO);

                                if (jTPanelNuevaSolicitudCO.getSelectedColumn() == jTPanelNuevaSolicitudCO.getColIndexByName(
                                          "GENERAR_SC")) {
                                    controlador.nuevo();
                                }

                            }
                        }
                    );

                // With auto-resize off, the widths set by tamanoColumnas are kept, and the table
                // scrolls horizontally instead of squeezing columns.
                jTPanelNuevaSolicitudCO.setAutoResizeMode(IntapTable.AUTO_RESIZE_OFF);
                  // Clicking the table does not run the input verifier of the component that
                  // currently has focus.
                  jTPanelNuevaSolicitudCO.setVerifyInputWhenFocusTarget(false);
                  // Single selection is required, because the editors and handlers act on
                  // getSelectedRow only.
                  jTPanelNuevaSolicitudCO.setSelectionMode( // para asegurarnos que solo podamos seleccionar una
                                                          // fila por viz
                            javax.swing.ListSelectionModel.SINGLE_SELECTION);

          }

              return jTPanelNuevaSolicitudCO;
    }


    /**
     * Header order is positional. It must match the column order of the rows that cargarDetalleSC
     * returns for the detail dialog.
     */
    private Vector getColumnasDetalleDialog() {
        Vector encabezadoTabla = new Vector();

        encabezadoTabla.add("NÚMERO SC");
        encabezadoTabla.add("ITEM SC");
        encabezadoTabla.add("CENTRODECOSTOS");
        encabezadoTabla.add("CODIGO CENTRO COSTOS");
        encabezadoTabla.add("DESCRIPCION CENTRO COSTOS");
        encabezadoTabla.add("A.PROYECTO");
        encabezadoTabla.add("CODIGO PROYECTO");
        encabezadoTabla.add("DESCRIPCION PROYECTO");
        encabezadoTabla.add("SOLICITANTE");
        encabezadoTabla.add("CODIGO ARTICULO");
        encabezadoTabla.add("DESCRIPCION ARTICULO");
        encabezadoTabla.add("CANTIDAD SOLICITADA");
        encabezadoTabla.add("FECHA REQUERIDA");
        encabezadoTabla.add("TIEMPO REPOSICION");
        encabezadoTabla.add("C.CLASEARTICULO");
        encabezadoTabla.add("CLASE ARTICULO");
        encabezadoTabla.add("DESCRIPCION CLASE");

        return encabezadoTabla;
    }
}
