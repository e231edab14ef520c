/*
 * Internal frame that shows the documents of one article: read-only code and description fields at
 * the top, a sortable table of documents in the middle and a strip with the logged-in user and the
 * current date at the bottom. The table's model and sorting come from the TableSorter owned by the
 * ControlJIFArticuloDocumento passed to the constructor. Paging is driven from outside through
 * update, which forwards the Notificador's last action to that controller. Widgets are built
 * lazily by the get methods, reached in one chain from initialize through getJPanel. The close
 * button does nothing by itself; the frame is only torn down by the listener that
 * activaEventosCerrado registers, and the static cont is set to 1 when a frame is built and back
 * to 0 when one is closed.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloDocumento;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Besides being an internal frame, it reacts to Notificador changes through update(Observable,
 * Object) and to actions through actionPerformed.
 */
public class JIFArticuloDocumentos extends IntapJIFrame  {
	
	public String DescArticulo, CodigoArticulo, idArticulo;
	
	/**
	 * Static, so every instance shares it: initialize sets it to 1 and both close paths in
	 * activaEventosCerrado reset it to 0, so it reflects the last frame built or closed rather
	 * than the state of one window.
	 */
	public static int cont=0;
  
  /**
   * Assigned in initialize before any widget is built; getJTable passes it to the IntapTable and
   * hands it the table header, so it must not be null when getJPanel first runs.
   */
  public TableSorter sorter;
  /**
   * Receives the previousPage and nextPage requests from update; set once in the constructor.
   */
  public ControlJIFArticuloDocumento controlador;
  /**
   * Self-reference set by activaEventosCerrado so the closing listener can reach this frame; it
   * stays null until that method runs.
   */
  public JIFArticuloDocumentos jIFArticulo;
  /**
   * Constructor de la ventana de documentos del articulo.
   * 
   * @param control
   *            controlador de la ventana
   */
  public JIFArticuloDocumentos(ControlJIFArticuloDocumento control) {
    super();
    this.controlador = control;
    // The sorter is taken from the controller here, so control.sorter must already exist when the
    // window is created; a null sorter fails inside getJTable.
    initialize(control.sorter);
    // With DO_NOTHING_ON_CLOSE Swing neither hides nor disposes the frame when the close button is
    // pressed; only the listener added by activaEventosCerrado disposes it.
    this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
  }
  public JPanel jPanel = null;
  public String owner = null;
  /**
   * Decides the close path: a non-blank id makes the closing listener ask for confirmation, while
   * null or blank closes without asking.
   */
  public String id = null;

  /**
   * Metodo para inicializar la forma
   * 
   * @param sorter
   *            ordenador de la tabla de documentos
   */
  private void initialize(TableSorter sorter) {
    // Must come before setContentPane(getJPanel()): the panel chain ends in getJTable, which
    // dereferences this.sorter.
    this.sorter = sorter;
    this.setContentPane(getJPanel());
    this.setSize(675, 433);
    this.setTitle("DOCUMENTOS");
    this.setMaximizable(true);
    this.setIconifiable(true);
    this.setClosable(true);
    this.setResizable(true);
    this.setPreferredSize(new java.awt.Dimension(486, 500));
    // Toolbar state follows focus: on activation the whole toolbar is enabled and then Nuevo,
    // Guardar, Buscar, Eliminar and Imprimir are turned off again, so the order of these calls
    // matters; on deactivation the toolbar is disabled.
    addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
      @Override
      public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
        VentanaPrincipal.habilitarToolBar();
        VentanaPrincipal.jBNuevo.setEnabled(false);
        VentanaPrincipal.jBGuardar.setEnabled(false);
        VentanaPrincipal.jBBuscar.setEnabled(false);
        VentanaPrincipal.jBEliminar.setEnabled(false);
        VentanaPrincipal.jBImprimir.setEnabled(false);
      }

      @Override
      public void internalFrameDeactivated(
        javax.swing.event.InternalFrameEvent e) {
        VentanaPrincipal.deshabilitarToolBar();
      }

    });
    cont=1;
  }

  @Override
  public void update(Observable o, Object arg) {
    // The observable is cast to Notificador without a check, so this frame must only be registered
    // with a Notificador.
    String acc = ((Notificador) o).getLastAction();
    // Only the selected frame reacts, so when several windows observe the same notifier just the
    // focused one pages. Example: last action "a" on the focused frame calls
    // controlador.previousPage(); "S" calls nextPage(); any other action, or an unselected frame,
    // does nothing.
    if (acc.equalsIgnoreCase("A")  && isSelected()) {
      controlador.previousPage();
    } else if (acc.equalsIgnoreCase("S")  && isSelected()) {
      controlador.nextPage();
    }
  }

  /**
   * Agrega el oyente que controla el cierre de la ventana
   * 
   */
  public void activaEventosCerrado() {
    jIFArticulo=this;
    final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro "
      + "pudo quedar sin guardar\nElija Si para cerrar la ventana "
      + "sin verificar\nElija No para regresar y verificar los datos";
    final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";

    // Each call registers one more closing listener, since nothing here removes an earlier one.
    addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
      @Override
      public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
        try {
          // Selecting the frame first brings it forward for the dialog; a PropertyVetoException is
          // swallowed here.
          jIFArticulo.setSelected(true);
        } catch (java.beans.PropertyVetoException ex) {
        }
        // If selection was vetoed the frame stays unselected and nothing below runs, so the window
        // stays open.
        if (jIFArticulo.isSelected()) {         
            
      		// With a non-blank id the dialog warns that the last record may be unsaved; only
      		// YES_OPTION proceeds, so No or dismissing the dialog leaves the frame open.
      		if (id!=null && id.trim().length()>0){
              if (JOptionPane.showConfirmDialog(jIFArticulo,
                  DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE,
                  JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
                // Tear-down resets the shared cont, calls restaurar, removes iif from the
                // observers of VentanaPrincipal.ntf, disables the toolbar and removes the
                // cacheVentanas entry keyed by ControlJIFArticuloDocumento's class name; dispose
                // runs last.
                cont = 0;
                restaurar();
                VentanaPrincipal.ntf.deleteObserver(iif);
                VentanaPrincipal.deshabilitarToolBar();
                VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloDocumento.class
                    .getName());
                jIFArticulo.dispose();
              }
      		}else{
                // Null or blank id: the same tear-down as the confirmed path, without asking.
                cont = 0;
                restaurar();
                VentanaPrincipal.ntf.deleteObserver(iif);
                VentanaPrincipal.deshabilitarToolBar();
                VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloDocumento.class
                    .getName());
                jIFArticulo.dispose();        			
      		}

        }
      }
    });
  }

  public JLabel jLabelUsuarioSt = null;

  public JLabel jLabelFechaSt = null;

  public JLabel jLBUsuarioSt = null;

  public JLabel jLBFechaSt = null;

  public JPanel jPanelUsuario = null;

  /**
   * This method initializes jPanel
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel() {
    // Built once; later calls return the same panel. Rows stack top to bottom: article fields at
    // gridy 0, documents table at gridy 1, user and date strip at gridy 2.
    if (jPanel == null) {
      jPanel = new JPanel();
      GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
      // The 195 and 200 pixel side insets keep the article panel narrower than the window even
      // though it fills its cell.
      gridBagConstraints10.insets = new java.awt.Insets(9,195,5,200);
      gridBagConstraints10.ipady = -3;
      gridBagConstraints10.fill = java.awt.GridBagConstraints.BOTH;
      gridBagConstraints10.weighty = 1.0;
      gridBagConstraints10.weightx = 1.0;
      gridBagConstraints10.gridy = 0;
      gridBagConstraints10.gridx = 0;
      gridBagConstraints11.insets = new java.awt.Insets(1,7,8,7);
      gridBagConstraints11.ipady = 8;
      gridBagConstraints11.ipadx = -26;
      // The user strip uses fill NONE and weighty 0, so it keeps its fixed 677x38 size anchored
      // west, while rows 0 and 1 both have weighty 1 and split any extra height.
      gridBagConstraints11.fill = java.awt.GridBagConstraints.NONE;
      gridBagConstraints11.weighty = 0.0;
      gridBagConstraints11.weightx = 1.0;
      gridBagConstraints11.gridy = 2;
      gridBagConstraints11.gridx = 0;
      gridBagConstraints11.anchor = java.awt.GridBagConstraints.WEST;
      gridBagConstraints12.insets = new java.awt.Insets(5,3,1,7);
      gridBagConstraints12.ipady = 115;
      gridBagConstraints12.ipadx = -8;
      gridBagConstraints12.fill = java.awt.GridBagConstraints.BOTH;
      gridBagConstraints12.weighty = 1.0;
      gridBagConstraints12.weightx = 1.0;
      gridBagConstraints12.gridy = 1;
      gridBagConstraints12.gridx = 0;
      jPanel.setLayout(new GridBagLayout());
      jPanel.add(getJPanelUsuario(), gridBagConstraints11);
      jPanel.add(getJPanel3(), gridBagConstraints12);
      jPanel.add(getJPanel4(), gridBagConstraints10);
      jPanel.setSize(992, 400);
    }
    return jPanel;
  }

/**
   * Ajusta el ancho de las columnas de la tabla y oculta las indicadas.
   * 
   * @param jT
   *            tabla a ajustar
   */
  private void tamanoColumnas(IntapTable jT) {
    jT.autoSizeColumnWidth();
    int[] sizeColumnas = new int[0];
    int totCols = jT.getColumnCount();
    for (int c = 0; c < sizeColumnas.length; c++) {
      if (sizeColumnas[c] < totCols) {
        jT.getColumnModel().getColumn(sizeColumnas[c]).setMinWidth(0);
        jT.getColumnModel().getColumn(sizeColumnas[c]).setMaxWidth(0);
        jT.getColumnModel().getColumn(sizeColumnas[c]).setPreferredWidth(0);
      }
    }
  }

  /**
   * This method initializes jPanelUsuario
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanelUsuario() {
    // Two rows of caption and value: the Usuario and Fecha captions in column 0, their values in
    // column 1, all anchored west.
    if (jPanelUsuario == null) {
      jPanelUsuario = new JPanel();
      GridBagConstraints altLabelFecha = new GridBagConstraints();
      GridBagConstraints altLabelUsuario = new GridBagConstraints();
      GridBagConstraints altValueUsuario = new GridBagConstraints();
      GridBagConstraints altValueFecha = new GridBagConstraints();
      GridBagConstraints labelUsuario = new GridBagConstraints();
      GridBagConstraints labelFecha = new GridBagConstraints();
      GridBagConstraints valueUsuario = new GridBagConstraints();
      GridBagConstraints valueFecha = new GridBagConstraints();
      altLabelFecha.insets = new java.awt.Insets(1,0,3,2);
      altLabelFecha.gridy = 1;
      altLabelFecha.gridx = 0;
      altLabelUsuario.insets = new java.awt.Insets(1,0,1,2);
      altLabelUsuario.gridy = 0;
      altLabelUsuario.gridx = 0;
      altValueUsuario.insets = new java.awt.Insets(1,2,1,749);
      altValueUsuario.gridy = 0;
      altValueUsuario.gridx = 1;
      altValueFecha.insets = new java.awt.Insets(2,2,3,749);
      altValueFecha.gridy = 1;
      altValueFecha.gridx = 1;
      labelUsuario.insets = new java.awt.Insets(5,14,2,0);
      labelUsuario.ipadx = -11;
      labelUsuario.gridy = 0;
      labelUsuario.gridx = 0;
      labelFecha.insets = new java.awt.Insets(3,14,4,1);
      labelFecha.ipadx = -12;
      labelFecha.gridy = 1;
      labelFecha.gridx = 0;
      // The 441-pixel right inset on the value cells keeps each value close to its caption instead
      // of letting it spread across the fixed-width strip.
      valueUsuario.insets = new java.awt.Insets(5,1,2,441);
      valueUsuario.gridy = 0;
      valueUsuario.gridx = 1;
      valueUsuario.anchor = java.awt.GridBagConstraints.WEST;
      valueFecha.insets = new java.awt.Insets(4,1,4,441);
      valueFecha.gridy = 1;
      valueFecha.gridx = 1;
      valueFecha.anchor = java.awt.GridBagConstraints.WEST;
      labelFecha.anchor = java.awt.GridBagConstraints.WEST;
      labelUsuario.anchor = java.awt.GridBagConstraints.WEST;

      jPanelUsuario.setLayout(new GridBagLayout());
      jPanelUsuario.add(getJLabelUsuarioSt(), labelUsuario);
      jPanelUsuario.add(getJLabelFechaSt(), labelFecha);
      jPanelUsuario.add(getJLBUsuarioSt(), valueUsuario);
      jPanelUsuario.add(getJLBFechaSt(), valueFecha);

      // Preferred, minimum and maximum are all 677x38, so the layout never stretches or shrinks
      // this strip.
      jPanelUsuario.setPreferredSize(new java.awt.Dimension(677,38));
      jPanelUsuario.setMinimumSize(new java.awt.Dimension(677,38));
      jPanelUsuario.setMaximumSize(new java.awt.Dimension(677,38));
    }
    return jPanelUsuario;
  }

  private JLabel getJLabelUsuarioSt() {
    if (jLabelUsuarioSt == null) {
      jLabelUsuarioSt = new JLabel();
      jLabelUsuarioSt.setText("Usuario:");
      jLabelUsuarioSt.setPreferredSize(new java.awt.Dimension(54,16));
      jLabelUsuarioSt.setMinimumSize(new java.awt.Dimension(54,16));
      jLabelUsuarioSt.setMaximumSize(new java.awt.Dimension(54,16));
    }
    return jLabelUsuarioSt;
  }

  private JLabel getJLabelFechaSt() {
    if (jLabelFechaSt == null) {
      jLabelFechaSt = new JLabel();
      jLabelFechaSt.setText("Fecha:");
      jLabelFechaSt.setPreferredSize(new java.awt.Dimension(54,16));
      jLabelFechaSt.setMinimumSize(new java.awt.Dimension(54,16));
      jLabelFechaSt.setMaximumSize(new java.awt.Dimension(54,16));
    }
    return jLabelFechaSt;
  }

  private JLabel getJLBUsuarioSt() {
    if (jLBUsuarioSt == null) {
      jLBUsuarioSt = new JLabel();
      // Takes the user name from VentanaLogueo.usuario once, when the label is created; a later
      // change to that field is not shown.
      jLBUsuarioSt.setText(VentanaLogueo.usuario);
      jLBUsuarioSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
      jLBUsuarioSt.setPreferredSize(new java.awt.Dimension(152,16));
      jLBUsuarioSt.setMinimumSize(new java.awt.Dimension(152,16));
      jLBUsuarioSt.setMaximumSize(new java.awt.Dimension(152,16));
    }
    return jLBUsuarioSt;
  }

  private JLabel getJLBFechaSt() {
    if (jLBFechaSt == null) {
      jLBFechaSt = new JLabel();
      try {
        // The date is read once from VentanaPrincipal.dc.getTimestampActual() and formatted by
        // OperacionesConFechas with "/" as separator; it is not refreshed while the window stays
        // open.
        jLBFechaSt.setText(OperacionesConFechas
          .timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc
            .getTimestampActual(), "/", false));
      }
      catch (SQLException e) {
        // If that query throws SQLException, the local clock is used instead and the stack trace
        // is printed, so the label still gets a date.
        jLBFechaSt.setText(OperacionesConFechas
          .timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System
            .currentTimeMillis()), "/", false));
        e.printStackTrace();
      }
      jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
      jLBFechaSt.setPreferredSize(new java.awt.Dimension(152,15));
      jLBFechaSt.setMinimumSize(new java.awt.Dimension(152,15));
      jLBFechaSt.setMaximumSize(new java.awt.Dimension(152,15));
    }
    return jLBFechaSt;
  }

  /**
   * Metodo para manejar los eventos de la ventana
   * 
   * @param e
   *            java.awt.ActionEvent
   */
  @Override
  public void actionPerformed(java.awt.event.ActionEvent e) {
    e.getActionCommand().toString();

  }

  public JPanel jPanel3 = null;
  private JPanel jPanel4 = null;
  private JLabel jLabel19 = null;
  public JTextField jTFCodigoArticulo = null;
  private JLabel jLabel20 = null;
  public JTextField jTFDescArticulo = null;
  private JScrollPane jScrollPane = null;
  public IntapTable jTable = null;

  /**
   * This method initializes jPanel3
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel3() {
    // Titled Documentos; holds only the scroll pane around the table, which fills the whole cell.
    if (jPanel3 == null) {
      jPanel3 = new JPanel();
      GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
      gridBagConstraints13.insets = new java.awt.Insets(0,0,1,0);
      // Negative ipady lowers the height GridBagLayout reserves for the scroll pane, so its height
      // comes mostly from the space weighty hands out rather than from the table's preferred size.
      gridBagConstraints13.ipady = -309;
      gridBagConstraints13.ipadx = 199;
      gridBagConstraints13.fill = java.awt.GridBagConstraints.BOTH;
      gridBagConstraints13.weighty = 1.0;
      gridBagConstraints13.weightx = 1.0;
      gridBagConstraints13.gridy = 0;
      gridBagConstraints13.gridx = 0;
      jPanel3.setLayout(new GridBagLayout());
      jPanel3.add(getJScrollPane(), gridBagConstraints13);
      jPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory
        .createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED),
        "Documentos", TitledBorder.LEADING, TitledBorder.TOP,
        new java.awt.Font("Tahoma", java.awt.Font.PLAIN, 11), java.awt.Color.black));
    }
    return jPanel3;
  }

  /**
   * This method initializes jPanel4
   * 
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel4() {
    // A 2x2 grid: the captions Código and Descripción on row 0 above their read-only text fields
    // on row 1; the fields fill horizontally and both columns share extra width through weightx 1.
    if (jPanel4 == null) {
      jPanel4 = new JPanel();
      GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
      gridBagConstraints15.insets = new java.awt.Insets(0,3,2,17);
      gridBagConstraints15.ipady = 6;
      gridBagConstraints15.ipadx = 102;
      gridBagConstraints15.gridy = 0;
      gridBagConstraints15.gridx = 1;
      gridBagConstraints14.insets = new java.awt.Insets(2,3,0,17);
      gridBagConstraints14.ipady = 1;
      gridBagConstraints14.ipadx = 145;
      gridBagConstraints14.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints14.weightx = 1.0;
      gridBagConstraints14.gridy = 1;
      gridBagConstraints14.gridx = 1;
      gridBagConstraints20.insets = new java.awt.Insets(2,24,0,3);
      gridBagConstraints20.ipady = 1;
      gridBagConstraints20.ipadx = 44;
      gridBagConstraints20.fill = java.awt.GridBagConstraints.HORIZONTAL;
      gridBagConstraints20.weightx = 1.0;
      gridBagConstraints20.gridy = 1;
      gridBagConstraints20.gridx = 0;
      gridBagConstraints19.insets = new java.awt.Insets(0,24,2,3);
      gridBagConstraints19.ipady = 6;
      gridBagConstraints19.ipadx = 22;
      gridBagConstraints19.gridy = 0;
      gridBagConstraints19.gridx = 0;
      jPanel4.setLayout(new GridBagLayout());
      jPanel4.add(getJLabel19(), gridBagConstraints19);
      jPanel4.add(getJTFCodigoArticulo(), gridBagConstraints20);
      jPanel4.add(getJLabel20(), gridBagConstraints15);
      jPanel4.add(getJTFDescArticulo(), gridBagConstraints14);
      jPanel4.setBorder(BorderFactory.createTitledBorder(BorderFactory
        .createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED),
        "Artículo", TitledBorder.LEADING, TitledBorder.TOP, null,
        java.awt.Color.black));
    }
    return jPanel4;
  }
  /**
   * This method initializes jLabel19
   * 
   * @return javax.swing.JLabel
   */
  private JLabel getJLabel19() {
    if (jLabel19 == null) {
      jLabel19 = new JLabel();
      jLabel19.setText("Código");
    }
    return jLabel19;
  }
  /**
   * This method initializes jTFCodigoArticulo
   * 
   * @return javax.swing.JTextField
   */
  private JTextField getJTFCodigoArticulo() {
    if (jTFCodigoArticulo == null) {
      jTFCodigoArticulo = new JTextField();
      // Not editable, so the user cannot change the code; the field is public, so its text can be
      // set from other classes.
      jTFCodigoArticulo.setEditable(false);
    }
    return jTFCodigoArticulo;
  }
  /**
   * This method initializes jLabel20
   * 
   * @return javax.swing.JLabel
   */
  private JLabel getJLabel20() {
    if (jLabel20 == null) {
      jLabel20 = new JLabel();
      jLabel20.setText("Descripción");
    }
    return jLabel20;
  }
  /**
   * This method initializes jTFDescArticulo
   * 
   * @return javax.swing.JTextField
   */
  private JTextField getJTFDescArticulo() {
    if (jTFDescArticulo == null) {
      jTFDescArticulo = new JTextField();
      // Read-only for the user like the code field; public so its text can be set from other
      // classes.
      jTFDescArticulo.setEditable(false);
    }
    return jTFDescArticulo;
  }

  private IntapTable getJTable() {
    if (jTable == null) {
		jTable = new IntapTable();
		// The table is built on the controller's sorter, and the sorter is given the header so
		// header clicks sort; the tooltip tells the user that Control-Click builds a compound
		// sort.
		jTable = new IntapTable(this.sorter);
		this.sorter.setTableHeader(jTable.getTableHeader());
	    jTable.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
	    // When a column edge is dragged, the width is taken from or given to the columns to its
	    // right, keeping the total width unchanged.
	    jTable.setAutoResizeMode(IntapTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
    }
    return jTable;
  }
  /**
   * This method initializes jScrollPane
   * 
   * @return javax.swing.JScrollPane
   */
  private JScrollPane getJScrollPane() {
    if (jScrollPane == null) {
      jScrollPane = new JScrollPane();
      // Putting the table in the scroll pane's viewport lets its header show at the top of the
      // scroll pane and lets long document lists scroll.
      jScrollPane.setViewportView(getJTable());
    }
    return jScrollPane;
  }
}
