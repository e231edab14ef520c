package co.com.belnobex.mineros.compras.solicitudes.gui;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupPanel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class PanelNuevaSolicitudPE extends IntapPopupPanel
{

  private JIFSolicitudPE guiPadre;
  public IntapComboBox jCBEstado;
  private JLabel jLabelAprobarGerente;
  private JCheckBox jCHBAprobarGerente;
  private JScrollPane jScrollPane;
  private JPanel jPanelCriteriosDetalle;
  private String proyecto;
  private String centroCostos;
  private String fechaRequerida;

  /**
   * Switches the estado combo to the options allowed for the given estado. The estado must not be
   * null, because equals is called on it directly.
   */
  protected void asignarEstado(String estado){
    // "PEN" gets a single fixed option built here, with no call to the controller. This branch
    // does not call setEnabled, so the combo keeps whatever enabled state it already had.
    if(estado.equals("PEN")){
      String estadoPen[][] = { { "PEN",
          "PENDIENTE COTIZACI\u00d3N" } };
      ComboModelForComboBoxNColumns model = new ComboModelForComboBoxNColumns(estadoPen);
      jCBEstado.setModel(model);
      // Index 0 is the only entry in the one-row model, so the selection is always "PEN".
      jCBEstado.setSelectedIndex(0);


    }else{
      // The list of allowed estados depends on the current estado plus the centroCostos and
      // proyecto already stored on this panel. Those fields must be set before this call or the
      // lookup receives null.
      ComboModelForComboBoxNColumns model = guiPadre.controlador.getEstadosCombo(estado, centroCostos, proyecto);

      // Only the non-"PEN" path turns the combo on for the user.
      jCBEstado.setEnabled(true);

      // The model is replaced while the combo is not editable, and editing is switched back on
      // before the current estado is selected. Keep this order when changing these lines, since
      // the selection below runs with the combo in its editable state.
      jCBEstado.setEditable(false);
      jCBEstado.setModel(model);
      jCBEstado.setEditable(true);
      // Selects by value rather than by index, so the current estado is shown whatever its
      // position in the model the controller returns.
      jCBEstado.setSelectedItem(estado);

    }
    // Runs on both paths so the new model and selection are drawn right away.
    jCBEstado.repaint();


  }

/**
   * This method initializes jScrollPane
   *
   * @return JScrollPane
   */
  private JScrollPane getJScrollPane()
  {
    // Created lazily on first call, and later calls return the same instance. The viewport content
    // is attached only at creation.
    if (jScrollPane == null)
    {
      jScrollPane = new JScrollPane();
      jScrollPane.setViewportView(getJTSolicitudPEDET());
      // Preferred, minimum and maximum are all 830x193, so a layout manager cannot stretch or
      // shrink the table area. The width matches the 830 used by the detail panel.
      jScrollPane.setPreferredSize(new Dimension(830, 193));
      jScrollPane.setMinimumSize(new Dimension(830, 193));
      jScrollPane.setMaximumSize(new Dimension(830, 193));
    }
    return jScrollPane;
  }

  /**
   * Only stores the value. Nothing here parses or checks the format of the date string.
   */
  public void setFechaRequerida(String fecha){
    this.fechaRequerida = fecha;
  }

  public String getFechaRequerida()
  {
    return fechaRequerida;
  }



  /**
   * This method initializes jPanelCriteriosDetalle
   *
   * @return JPanel
   */
  private JPanel getJPanelCriteriosDetalle()
  {
    // Built once and reused, like the other lazy getters in this class.
    if (jPanelCriteriosDetalle == null)
    {
      jPanelCriteriosDetalle = new JPanel();
      // The constraints are set up but not used: the panel uses absolute positioning
      GridBagConstraints constraints20 = new GridBagConstraints();
      GridBagConstraints constraints19 = new GridBagConstraints();
      GridBagConstraints constraints22 = new GridBagConstraints();
      GridBagConstraints constraints23 = new GridBagConstraints();
      GridBagConstraints constraints24 = new GridBagConstraints();
      GridBagConstraints constraints25 = new GridBagConstraints();
      GridBagConstraints constraints21 = new GridBagConstraints();
      GridBagConstraints constraints26 = new GridBagConstraints();
      GridBagConstraints constraints27 = new GridBagConstraints();
      GridBagConstraints constraints28 = new GridBagConstraints();
      GridBagConstraints constraints29 = new GridBagConstraints();
      GridBagConstraints constraints30 = new GridBagConstraints();
      GridBagConstraints constraints31 = new GridBagConstraints();
      GridBagConstraints constraints32 = new GridBagConstraints();
      GridBagConstraints constraints34 = new GridBagConstraints();
      GridBagConstraints constraints33 = new GridBagConstraints();
      GridBagConstraints constraints35 = new GridBagConstraints();
      GridBagConstraints constraints36 = new GridBagConstraints();
      GridBagConstraints constraints37 = new GridBagConstraints();
      GridBagConstraints constraints38 = new GridBagConstraints();
      GridBagConstraints constraints40 = new GridBagConstraints();
      GridBagConstraints constraints39 = new GridBagConstraints();
      GridBagConstraints constraints41 = new GridBagConstraints();
      GridBagConstraints constraints42 = new GridBagConstraints();
      GridBagConstraints constraints44 = new GridBagConstraints();
      GridBagConstraints constraints43 = new GridBagConstraints();
      GridBagConstraints constraints45 = new GridBagConstraints();
      GridBagConstraints constraints46 = new GridBagConstraints();
      GridBagConstraints constraints47 = new GridBagConstraints();
      GridBagConstraints constraints48 = new GridBagConstraints();
      GridBagConstraints constraints50 = new GridBagConstraints();
      GridBagConstraints constraints49 = new GridBagConstraints();
      GridBagConstraints constraints51 = new GridBagConstraints();
      GridBagConstraints constraints52 = new GridBagConstraints();
      GridBagConstraints constraints54 = new GridBagConstraints();
      GridBagConstraints constraints53 = new GridBagConstraints();
      GridBagConstraints constraints55 = new GridBagConstraints();
      GridBagConstraints constraints57 = new GridBagConstraints();
      GridBagConstraints constraints56 = new GridBagConstraints();
      constraints38.insets = new Insets(1, 1, 1, 1);
      constraints38.gridy = 3;
      constraints38.gridx = 3;
      constraints31.insets = new Insets(1, 2, 0, 1);
      constraints31.fill = GridBagConstraints.HORIZONTAL;
      constraints31.weightx = 1.0;
      constraints31.gridy = 1;
      constraints31.gridx = 8;
      constraints32.insets = new Insets(0, 2, 0, 1);
      constraints32.gridwidth = 2;
      constraints32.gridy = 0;
      constraints32.gridx = 8;
      constraints22.insets = new Insets(0, 1, 0, 1);
      constraints22.gridwidth = 2;
      constraints22.gridy = 0;
      constraints22.gridx = 2;
      constraints20.insets = new Insets(1, 0, 0, 0);
      constraints20.fill = GridBagConstraints.HORIZONTAL;
      constraints20.weightx = 1.0;
      constraints20.gridy = 1;
      constraints20.gridx = 0;
      constraints23.insets = new Insets(1, 1, 0, 1);
      constraints23.gridy = 1;
      constraints23.gridx = 3;
      constraints25.insets = new Insets(0, 1, 0, 1);
      constraints25.gridwidth = 2;
      constraints25.gridy = 0;
      constraints25.gridx = 4;
      constraints19.insets = new Insets(0, 0, 0, 1);
      constraints19.gridwidth = 2;
      constraints19.gridy = 0;
      constraints19.gridx = 0;
      constraints48.insets = new Insets(1, 1, 0, 1);
      constraints48.fill = GridBagConstraints.HORIZONTAL;
      constraints48.weightx = 1.0;
      constraints48.gridwidth = 2;
      constraints48.gridy = 5;
      constraints48.gridx = 2;
      constraints45.insets = new Insets(1, 0, 0, 1);
      constraints45.gridwidth = 2;
      constraints45.gridy = 5;
      constraints45.gridx = 0;
      constraints51.insets = new Insets(0, 1, 0, 0);
      constraints51.gridwidth = 2;
      constraints51.gridy = 0;
      constraints51.gridx = 10;
      constraints40.insets = new Insets(1, 2, 1, 1);
      constraints40.fill = GridBagConstraints.HORIZONTAL;
      constraints40.weightx = 1.0;
      constraints40.gridwidth = 2;
      constraints40.gridy = 3;
      constraints40.gridx = 6;
      constraints50.insets = new Insets(1, 1, 0, 1);
      constraints50.fill = GridBagConstraints.HORIZONTAL;
      constraints50.weightx = 1.0;
      constraints50.gridwidth = 6;
      constraints50.gridy = 5;
      constraints50.gridx = 4;
      constraints49.insets = new Insets(2, 1, 0, 1);
      constraints49.gridwidth = 6;
      constraints49.gridy = 4;
      constraints49.gridx = 4;
      constraints24.insets = new Insets(1, 1, 0, 0);
      constraints24.fill = GridBagConstraints.HORIZONTAL;
      constraints24.weightx = 1.0;
      constraints24.gridy = 1;
      constraints24.gridx = 2;
      constraints21.insets = new Insets(1, 0, 0, 1);
      constraints21.gridy = 1;
      constraints21.gridx = 1;
      constraints30.insets = new Insets(0, 2, 0, 1);
      constraints30.gridwidth = 2;
      constraints30.gridy = 0;
      constraints30.gridx = 6;
      constraints34.insets = new Insets(1, 0, 0, 1);
      constraints34.gridwidth = 2;
      constraints34.gridy = 2;
      constraints34.gridx = 0;
      constraints26.insets = new Insets(1, 1, 0, 1);
      constraints26.gridy = 1;
      constraints26.gridx = 5;
      constraints33.insets = new Insets(1, 2, 0, 1);
      constraints33.gridy = 1;
      constraints33.gridx = 9;
      constraints29.insets = new Insets(1, 1, 0, 1);
      constraints29.gridy = 1;
      constraints29.gridx = 7;
      constraints27.insets = new Insets(1, 1, 0, 0);
      constraints27.fill = GridBagConstraints.HORIZONTAL;
      constraints27.weightx = 1.0;
      constraints27.gridy = 1;
      constraints27.gridx = 4;
      constraints35.insets = new Insets(1, 0, 1, 1);
      constraints35.fill = GridBagConstraints.HORIZONTAL;
      constraints35.weightx = 1.0;
      constraints35.gridwidth = 2;
      constraints35.gridy = 3;
      constraints35.gridx = 0;
      constraints52.insets = new Insets(1, 1, 0, 0);
      constraints52.fill = GridBagConstraints.HORIZONTAL;
      constraints52.weightx = 1.0;
      constraints52.gridy = 1;
      constraints52.gridx = 11;
      constraints28.insets = new Insets(1, 2, 0, 1);
      constraints28.fill = GridBagConstraints.HORIZONTAL;
      constraints28.weightx = 1.0;
      constraints28.gridy = 1;
      constraints28.gridx = 6;
      constraints42.insets = new Insets(1, 2, 1, 1);
      constraints42.fill = GridBagConstraints.HORIZONTAL;
      constraints42.weightx = 1.0;
      constraints42.gridwidth = 2;
      constraints42.gridy = 3;
      constraints42.gridx = 8;
      constraints46.insets = new Insets(2, 0, 0, 1);
      constraints46.gridwidth = 2;
      constraints46.gridy = 4;
      constraints46.gridx = 0;
      constraints55.insets = new Insets(1, 1, 1, 0);
      constraints55.gridwidth = 2;
      constraints55.gridy = 3;
      constraints55.gridx = 10;
      constraints36.insets = new Insets(1, 1, 0, 1);
      constraints36.gridwidth = 2;
      constraints36.gridy = 2;
      constraints36.gridx = 2;
      constraints39.insets = new Insets(1, 2, 0, 1);
      constraints39.gridwidth = 2;
      constraints39.gridy = 2;
      constraints39.gridx = 6;
      constraints54.insets = new Insets(1, 1, 0, 0);
      constraints54.gridwidth = 2;
      constraints54.gridy = 2;
      constraints54.gridx = 10;
      constraints47.insets = new Insets(2, 1, 0, 1);
      constraints47.gridwidth = 2;
      constraints47.gridy = 4;
      constraints47.gridx = 2;
      constraints53.insets = new Insets(1, 1, 0, 0);
      constraints53.gridy = 1;
      constraints53.gridx = 10;
      constraints44.insets = new Insets(1, 1, 1, 1);
      constraints44.fill = GridBagConstraints.HORIZONTAL;
      constraints44.weightx = 1.0;
      constraints44.gridwidth = 2;
      constraints44.gridy = 3;
      constraints44.gridx = 4;
      constraints57.insets = new Insets(1, 1, 0, 0);
      constraints57.gridwidth = 2;
      constraints57.gridy = 5;
      constraints57.gridx = 10;
      constraints37.insets = new Insets(1, 1, 1, 0);
      constraints37.fill = GridBagConstraints.HORIZONTAL;
      constraints37.weightx = 1.0;
      constraints37.gridy = 3;
      constraints37.gridx = 2;
      constraints41.insets = new Insets(1, 2, 0, 1);
      constraints41.gridwidth = 2;
      constraints41.gridy = 2;
      constraints41.gridx = 8;
      constraints56.insets = new Insets(2, 1, 0, 0);
      constraints56.gridwidth = 2;
      constraints56.gridy = 4;
      constraints56.gridx = 10;
      constraints43.insets = new Insets(1, 1, 0, 1);
      constraints43.gridwidth = 2;
      constraints43.gridy = 2;
      constraints43.gridx = 4;

      // With a null layout, each child is placed only by its own setBounds. A child added without
      // bounds stays at size 0x0 and is not visible. In Swing, components added earlier are
      // painted above later ones where their bounds overlap.
      jPanelCriteriosDetalle.setLayout(null);
      jPanelCriteriosDetalle.add(getJLabelCodigoarticulo(), null);
      jPanelCriteriosDetalle.add(getJTFCodigoarticuloDSC(), null);
      jPanelCriteriosDetalle.add(getJBTCodigoarticuloPopup(), null);
      jPanelCriteriosDetalle.add(getJLabelUnidadmedida(), null);
      jPanelCriteriosDetalle.add(getJBTUnidadmedidaPopup(), null);
      jPanelCriteriosDetalle.add(getJTFUnidadmedidaDSC(), null);
      jPanelCriteriosDetalle.add(getJLabelClasificacioncompra(), null);
      jPanelCriteriosDetalle.add(getJBTClasificacioncompraPopup(), null);
      jPanelCriteriosDetalle.add(getJTFClasificacioncompraDSC(), null);

      jPanelCriteriosDetalle.add(getJTFCodigodeplanoDSC(), null);
      jPanelCriteriosDetalle.add(getJBTCodigodeplanoPopup(), null);
      jPanelCriteriosDetalle.add(getJLabelCodigodeplano(), null);
      jPanelCriteriosDetalle.add(getJTFCodigoespecificaciontecnicaDSC(), null);
      jPanelCriteriosDetalle.add(getJLabelCodigoespecificaciontecnica(), null);
      jPanelCriteriosDetalle.add(getJBTCodigoespecificaciontecnicaPopup(), null);
      jPanelCriteriosDetalle.add(getJLabelTipoplancuentas(), null);
      jPanelCriteriosDetalle.add(getJTFTipoplancuentasDSC(), null);
      jPanelCriteriosDetalle.add(getJLabelCuentacontable(), null);
      jPanelCriteriosDetalle.add(getJTFCuentacontableDSC(), null);
      jPanelCriteriosDetalle.add(getJBTCuentacontablePopup(), null);
      jPanelCriteriosDetalle.add(getJLabelNrosolicitudcompra(), null);
      jPanelCriteriosDetalle.add(getJTFNrosolicitudcompra(), null);
      jPanelCriteriosDetalle.add(getJLabelItemsolicitudcompra(), null);
      jPanelCriteriosDetalle.add(getJTFItemsolicitudcompra(), null);
      jPanelCriteriosDetalle.add(getJLabelCantidadsolicitada(), null);
      jPanelCriteriosDetalle.add(getJTFCantidadsolicitada(), null);
      jPanelCriteriosDetalle.add(getJCHBRequisiciongerenada(), null);
      jPanelCriteriosDetalle.add(getJLabelRequisiciongerenada(), null);
      jPanelCriteriosDetalle.add(getJLabelNumerorequisicion(), null);
      jPanelCriteriosDetalle.add(getJTFNumerorequisicion(), null);
      jPanelCriteriosDetalle.add(getJLabelObservacionesArticulo(), null);
      jPanelCriteriosDetalle.add(getJTFObservacionesArticulo(), null);
      jPanelCriteriosDetalle.add(getJLabelEstado(), null);
      jPanelCriteriosDetalle.add(getJCBEstado(), null);
      jPanelCriteriosDetalle.add(getJLabelEstadoActual(), null);

      jPanelCriteriosDetalle.add(getJLabelRequierecotizacion(), null);
      jPanelCriteriosDetalle.add(getJCHBRequierecotizacion(), null);

      jPanelCriteriosDetalle.add(getJLabelAprobarGerente(), null);
      jPanelCriteriosDetalle.add(getJCHBAprobarGerente(), null);


      jPanelCriteriosDetalle.add(getJButton1(), null);
      jPanelCriteriosDetalle.add(getJButton2(), null);

      jPanelCriteriosDetalle.add(getJBTVerEspTecnica(), null);

      // The etched, lowered border has its title at the leading top edge. The border insets reduce
      // the space left for the absolutely placed children.
      jPanelCriteriosDetalle.setBorder(BorderFactory.createTitledBorder(
          BorderFactory.createEtchedBorder(EtchedBorder.LOWERED),
          "Items solicitud pedido", TitledBorder.LEADING, TitledBorder.TOP, null,
          Color.black));
      // Fixed at 830x152, the same width as the scroll pane, so the item form and the table above
      // it line up.
      jPanelCriteriosDetalle.setPreferredSize(new Dimension(830, 152));
      jPanelCriteriosDetalle.setMinimumSize(new Dimension(830, 152));
      jPanelCriteriosDetalle.setMaximumSize(new Dimension(830, 152));
    }
    return jPanelCriteriosDetalle;
  }


  /**
   * Caption for the manager-approval checkbox. It is created once and placed by absolute bounds.
   */
  private JLabel getJLabelAprobarGerente()
  {
    if (jLabelAprobarGerente == null)
    {
      jLabelAprobarGerente = new JLabel();
      // The label occupies y 107 to 127, and the checkbox below starts at y 128, leaving one pixel
      // between them. Its right edge is 697 + 128 = 825, inside the 830-wide panel.
      jLabelAprobarGerente.setBounds(697, 107, 128, 20);
      jLabelAprobarGerente.setText("\u00bf Aprobar gerente ?");
      // The name matches the checkbox name, so a lookup by name alone cannot tell these two
      // components apart.
      jLabelAprobarGerente.setName("\u00bf Aprobar gerente ?");
      jLabelAprobarGerente.setHorizontalAlignment(JLabel.CENTER);
      jLabelAprobarGerente.setHorizontalTextPosition(JLabel.CENTER);
      // These sizes repeat the 128x20 bounds. Under the null layout only the setBounds call above
      // decides where and how large the label is drawn.
      jLabelAprobarGerente.setPreferredSize(new Dimension(128,20));
      jLabelAprobarGerente.setMinimumSize(new Dimension(128,20));
      jLabelAprobarGerente.setMaximumSize(new Dimension(128,20));
    }
    return jLabelAprobarGerente;
  }

  /**
   * Manager-approval flag for the request item. It is created once and shares the label's x and
   * width so the two stay centred in one column.
   */
  private JCheckBox getJCHBAprobarGerente()
  {
    if (jCHBAprobarGerente == null)
    {
      jCHBAprobarGerente = new JCheckBox();
      jCHBAprobarGerente.setBounds(697, 128, 128, 20);
      jCHBAprobarGerente.setHorizontalAlignment(JLabel.CENTER);
      jCHBAprobarGerente.setHorizontalTextPosition(JLabel.CENTER);
      // Starts disabled, so the user cannot toggle it unless other code enables it. The tooltip
      // states the role that is allowed to change it.
      jCHBAprobarGerente.setEnabled(false);
      // Uses the label's text as its component name rather than a distinct identifier.
      jCHBAprobarGerente.setName("\u00bf Aprobar gerente ?");
      jCHBAprobarGerente.setToolTipText("Solo puede ser actualizado por un usuario con cargo de Director de Servicios (DS)");
      // As with the label, these sizes only repeat the bounds. Moving or resizing the checkbox
      // means editing setBounds.
      jCHBAprobarGerente.setMinimumSize(new Dimension(128,20));
      jCHBAprobarGerente.setMaximumSize(new Dimension(128,20));
      jCHBAprobarGerente.setPreferredSize(new Dimension(128,20));
    }
    return jCHBAprobarGerente;
  }


}
