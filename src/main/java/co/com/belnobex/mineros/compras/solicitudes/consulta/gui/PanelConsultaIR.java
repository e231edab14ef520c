/*
 * Builds a popup panel that shows, for one order number and item passed in, five read-only tables
 * stacked in one column, each under a bold title, with a footer showing the logged-in user and the
 * current time. The inner controller builds one query per table through DlloConsConsultasPedidos
 * and narrows the queries according to the user's permissions. It wraps each query in a paged
 * model of 50 rows behind a sortable TableSorter, and the panel's lazy table getters bind each
 * table to one of those sorters. The constructor must store numOC and itemOC and create the
 * controller before initialize() runs, because the controller reads those fields and the table
 * getters read its sorters. Toolbar actions inherited from IntapPopupPanel are forwarded to the
 * controller, where paging moves only the first table; the static fields are shared by every
 * instance.
 */
package co.com.belnobex.mineros.compras.solicitudes.consulta.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.compras.solicitudes.consulta.DlloConsConsultasPedidos;

import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.controller.DefaultControlForJIF;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.dialogs.IntapPopupPanel;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.ScrollableTableModelWithArrayList;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.gui.textField.formattedTextField.IntapFormattedTextField;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.apache.log4j.Logger;

public class PanelConsultaIR extends IntapPopupPanel {
  private JScrollPane jScrollPaneIR = null;
  private JScrollPane jScrollPaneCTR = null;
  private JIFConsultasPedidos padre;
  /**
   * Dialog whose toolbar refrescarToolbar adjusts; it stays null until setCdpadre is called.
   */
  private IntapPopupDialog cdpadre;
  /**
   * Static, so one map is shared by every instance: each constructor replaces it with an empty
   * map, clear() sets it to null, and getValue reads it.
   */
  private static HashMap registro = null;
  private ControlJIFNvaRequCC controlador = null;
  /**
   * The controller's sorterRM, taken in the constructor and used as the model of jTRegistros, so
   * sorting and paging on the first table go through it.
   */
  private TableSorter sorter = null;
  /**
   * Static although it is written through the instance setter, so every panel reports the id that
   * was set last.
   */
  private static String id;
  public String numOC = "", itemOC = "";
  /**
   * Static status value shared by all instances, 0 until setExitoso changes it.
   */
  private static int exitoso = 0;
   private Logger logs = Logger.getLogger(PanelConsultaIR.class);
  private JScrollPane jScrollPane = null;
  public IntapTable jTRegistros;
  public IntapTable jTRegistrosCTR;
  public IntapTable jTRegistrosIR;
  private JPanel jPanel2 = null;
  private JLabel getJLabelUsr = null;
  private JLabel jLabel3 = null;
  private JLabel jLBUsuario = null;
  private JLabel jLBFechaSt = null;
  public int tipo=0;
  private JLabel jLabel4 = null;
  private JLabel jLabel = null;
  private JScrollPane jScrollPane1 = null;
  private JLabel jLabel5 = null;
  private JScrollPane jScrollPane2 = null;
  private IntapTable jTRechazos;
  private IntapTable jTremisiones;



  /**
   * The order matters: the fields go first, then the controller, then the layout, and initialize()
   * would fail to bind tables if controlador were still null.
   */
  public PanelConsultaIR(String id, String numOC, String itemOC, JIFConsultasPedidos padre) {
        super();
        setId(id );
        this.numOC = numOC;
        this.itemOC = itemOC;
        this.padre=padre;

        // The controller is an inner class that reads numOC and itemOC from this instance, so both
        // must be assigned before this line or its queries would be built with the empty defaults.
        controlador = new ControlJIFNvaRequCC(id);
        sorter = controlador.getSorter();
        // Replacing the static map here discards whatever a previously opened panel stored.
        registro = new HashMap();
        initialize();
  }

  /**
   * This method initializes this
   */
  private void initialize() {
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
      // Every component sits in column 0: titles on rows 0, 2, 4, 6 and 8, the scroll pane of the
      // matching table on the next odd row, and the user/date panel on row 10.
      gridBagConstraints3.insets = new java.awt.Insets(2,5,10,7);
      gridBagConstraints3.fill = GridBagConstraints.BOTH;
      gridBagConstraints3.weighty = 1.0;
      // Each of the five table rows fills both directions with weight 1.0, so extra height is
      // split equally among the scroll panes.
      gridBagConstraints3.weightx = 1.0;
      gridBagConstraints3.gridy = 1;
      gridBagConstraints3.gridx = 0;
      gridBagConstraints7.insets = new java.awt.Insets(1,5,1,7);
      gridBagConstraints7.fill = GridBagConstraints.BOTH;
      gridBagConstraints7.weighty = 1.0;
      gridBagConstraints7.weightx = 1.0;
      gridBagConstraints7.gridy = 3;
      gridBagConstraints7.gridx = 0;
      gridBagConstraints.insets = new java.awt.Insets(1,217,1,10);
      gridBagConstraints.gridy = 1;
      gridBagConstraints.gridx = 0;
      gridBagConstraints.anchor = GridBagConstraints.EAST;
      // The 410-pixel right inset with a WEST anchor keeps each 188-pixel title against the left
      // edge rather than centred over the 591-pixel tables.
      gridBagConstraints8.insets = new java.awt.Insets(2,5,0,410);
      gridBagConstraints8.gridy = 4;
      gridBagConstraints8.gridx = 0;
      gridBagConstraints1.insets = new java.awt.Insets(5,5,1,410);
      gridBagConstraints1.gridy = 0;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints2.insets = new java.awt.Insets(11,5,1,410);
      gridBagConstraints2.gridy = 2;
      gridBagConstraints2.gridx = 0;
      gridBagConstraints2.anchor = GridBagConstraints.WEST;
      gridBagConstraints5.insets = new java.awt.Insets(1,5,1,410);
      gridBagConstraints5.gridy = 8;
      gridBagConstraints5.gridx = 0;
      gridBagConstraints5.anchor = GridBagConstraints.WEST;
      gridBagConstraints1.anchor = GridBagConstraints.WEST;
      gridBagConstraints9.insets = new java.awt.Insets(2,5,1,410);
      gridBagConstraints9.gridy = 6;
      gridBagConstraints9.gridx = 0;
      gridBagConstraints9.anchor = GridBagConstraints.WEST;
      gridBagConstraints10.insets = new Insets(4, 5, 6, 410);
      gridBagConstraints10.gridy = 10;
      gridBagConstraints10.gridx = 0;
      gridBagConstraints10.anchor = GridBagConstraints.WEST;
      gridBagConstraints11.insets = new java.awt.Insets(1,5,3,7);
      gridBagConstraints11.fill = GridBagConstraints.BOTH;
      gridBagConstraints11.weighty = 1.0;
      gridBagConstraints11.weightx = 1.0;
      gridBagConstraints11.gridy = 9;
      gridBagConstraints11.gridx = 0;
      gridBagConstraints12.insets = new java.awt.Insets(1,5,2,7);
      gridBagConstraints12.fill = GridBagConstraints.BOTH;
      gridBagConstraints12.weighty = 1.0;
      gridBagConstraints12.weightx = 1.0;
      gridBagConstraints12.gridy = 5;
      gridBagConstraints12.gridx = 0;
      gridBagConstraints8.anchor = GridBagConstraints.WEST;
      gridBagConstraints6.insets = new java.awt.Insets(1,5,1,7);
      gridBagConstraints6.fill = GridBagConstraints.BOTH;
      gridBagConstraints6.weighty = 1.0;
      gridBagConstraints6.weightx = 1.0;
      gridBagConstraints6.gridy = 7;
      gridBagConstraints6.gridx = 0;
      // The order of the add calls does not decide placement; the gridy value in each constraint
      // does.
      this.setLayout(new GridBagLayout());
      this.add(getJScrollPane(), gridBagConstraints3);
      this.add(getJPanel2(), gridBagConstraints10);
      this.add(getJLabel1(), gridBagConstraints1);
      this.add(getJLabel2(), gridBagConstraints2);
      this.add(getJLabel4(), gridBagConstraints8);
      this.add(getJScrollPaneCTR(), gridBagConstraints7);
      this.add(getJScrollPaneIR(), gridBagConstraints12);
      this.add(getJLabel(), gridBagConstraints9);
      this.add(getJScrollPane1(), gridBagConstraints6);
      this.add(getJLabel5(), gridBagConstraints5);
      this.add(getJScrollPane2(), gridBagConstraints11);
      // setSize gives the initial bounds, while the preferred, minimum and maximum sizes are all
      // pinned to 558x425, so a parent layout that honours them keeps the panel at that fixed
      // size.
      this.setSize(603, 548);
      this.setName("Nueva Requisición");
      this.setPreferredSize(new java.awt.Dimension(558,425));
      this.setMinimumSize(new java.awt.Dimension(558,425));
      this.setMaximumSize(new java.awt.Dimension(558,425));
  }

  private JLabel jLabel1 = null;

  /**
   * Like the other getters here, it creates its component on the first call and returns the same
   * instance afterwards, so initialize() can call each getter once without duplicating components.
   */
  private JLabel getJLabel1() {
      if (jLabel1 == null) {
          jLabel1 = new JLabel();
          jLabel1.setText("Recibo Medellín");
          jLabel1.setPreferredSize(new java.awt.Dimension(188,18));
          jLabel1.setMinimumSize(new java.awt.Dimension(188,18));
          jLabel1.setMaximumSize(new java.awt.Dimension(188,18));
          jLabel1.setFont(new java.awt.Font("Arial",java.awt.Font.BOLD,12));
      }
      return jLabel1;
  }

  private JLabel jLabel2 = null;

  private JLabel getJLabel2() {
      if (jLabel2 == null) {
          jLabel2 = new JLabel();
          jLabel2.setText("Control De Calidad");
          jLabel2.setPreferredSize(new java.awt.Dimension(188,18));
          jLabel2.setMinimumSize(new java.awt.Dimension(188,18));
          jLabel2.setMaximumSize(new java.awt.Dimension(188,18));
          jLabel2.setFont(new java.awt.Font("Arial",java.awt.Font.BOLD,12));
      }
      return jLabel2;
  }

  /**
   * This method initializes jTRegistros
   *
   * @return javax.swing.JTable
   */
  private IntapTable getJTRegistros() {
        if (jTRegistros == null) {
            jTRegistros = new IntapTable();
            // The table's model is the controller's sorter, so clicks on the header reorder rows
            // through TableSorter and not through the raw paged model.
            jTRegistros = new IntapTable(sorter);
            // Columns are sized right after the table exists, from whatever data the paged model
            // already holds.
            this.tamanoColumnas(jTRegistros);
            // The sorter listens on the header it is given; without this call, header clicks would
            // not sort.
            sorter.setTableHeader(jTRegistros.getTableHeader());
            jTRegistros.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenaci\u00f3n compuesta.");
            // A mouse release on a row passes this table to the controller's upRow, the same call
            // the toolbar upRow action makes.
            jTRegistros.addMouseListener(new MouseAdapter() {

                @Override
                public void mouseReleased(MouseEvent e) {
                    controlador.upRow(PanelConsultaIR.this.jTRegistros);
                }
            });

            jTRegistros.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            jTRegistros.setVerifyInputWhenFocusTarget(false);
            // With auto-resize off, columns keep the widths set by tamanoColumnas and the scroll
            // pane scrolls horizontally when they exceed 591 pixels.
            jTRegistros.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        }
        return jTRegistros;
  }

    /**
     * Same setup as getJTRegistros, but bound to the controller's sorterCTR and without a mouse
     * listener.
     */
    private IntapTable getJTRegistrosCTR() {
        if (jTRegistrosCTR == null) {
            jTRegistrosCTR = new IntapTable();
            jTRegistrosCTR = new IntapTable(this.controlador.getSorterCTR());
            this.tamanoColumnas(jTRegistrosCTR);
            this.controlador.getSorterCTR().setTableHeader(jTRegistrosCTR.getTableHeader());
            jTRegistrosCTR.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenaci\u00f3n compuesta.");

            jTRegistrosCTR.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            jTRegistrosCTR.setVerifyInputWhenFocusTarget(false);
            jTRegistrosCTR.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        }
        return jTRegistrosCTR;
    }

    /**
     * Same setup again, bound to the controller's sorterIR.
     */
    private IntapTable getJTRegistrosIR() {
        if (jTRegistrosIR == null) {
            jTRegistrosIR = new IntapTable();
            jTRegistrosIR = new IntapTable(this.controlador.getSorterIR());
            this.tamanoColumnas(jTRegistrosIR);
            this.controlador.getSorterIR().setTableHeader(jTRegistrosIR.getTableHeader());
            jTRegistrosIR.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenaci\u00f3n compuesta.");

            jTRegistrosIR.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            jTRegistrosIR.setVerifyInputWhenFocusTarget(false);
            jTRegistrosIR.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        }
        return jTRegistrosIR;
    }

  /**
   * Auto-sizes every column, then collapses the columns whose indexes are listed in ocultos; with
   * the empty array, no column is hidden.
   */
  private void tamanoColumnas(IntapTable table){
    //Ajustamos el tamaño de las columnas
    table.autoSizeColumnWidth();
    //Obtenemos un listado de las columnas que NO queremos mostrar
    int[]ocultos = new int[]{};
    int totCols = table.getColumnCount();
    for (int i= 0; i < ocultos.length;i++){
      // Indexes at or beyond the column count are skipped, so a list written for a wider query
      // cannot throw here; with 5 columns, index 5 is ignored and index 2 is collapsed.
      if( ocultos[i]<totCols ){
        // Setting the minimum, maximum and preferred widths to 0 hides the column visually while
        // keeping it in the model, so its values remain readable.
        table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
        table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
        table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
      }
    }

  }

  /**
   * Holds jTRegistros at a fixed 591x72, matching the width of the other four table panes.
   */
  private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJTRegistros());
            jScrollPane.setPreferredSize(new java.awt.Dimension(591,72));
            jScrollPane.setMinimumSize(new java.awt.Dimension(591,72));
            jScrollPane.setMaximumSize(new java.awt.Dimension(591,72));
        }
        return jScrollPane;
    }

  private JScrollPane getJScrollPaneCTR() {
        if (jScrollPaneCTR == null) {
            jScrollPaneCTR = new JScrollPane();
            jScrollPaneCTR.setViewportView(getJTRegistrosCTR());
            jScrollPaneCTR.setPreferredSize(new java.awt.Dimension(591,76));
            jScrollPaneCTR.setMinimumSize(new java.awt.Dimension(591,76));
            jScrollPaneCTR.setMaximumSize(new java.awt.Dimension(591,76));
        }
        return jScrollPaneCTR;
    }

    private JScrollPane getJScrollPaneIR() {
        if (jScrollPaneIR == null) {
            jScrollPaneIR = new JScrollPane();
            jScrollPaneIR.setViewportView(getJTRegistrosIR());
            jScrollPaneIR.setPreferredSize(new java.awt.Dimension(591,72));
            jScrollPaneIR.setMinimumSize(new java.awt.Dimension(591,72));
            jScrollPaneIR.setMaximumSize(new java.awt.Dimension(591,72));
        }
        return jScrollPaneIR;
    }

  /**
   * This method initializes jPanel2
   *
   * @return javax.swing.JPanel
   */
  private JPanel getJPanel2() {
      // Null layout, so the four labels are placed only by their setBounds values: names at x=0,
      // values at x=55, first row at y=0 and second at y=19.
      if (jPanel2 == null) {
          jPanel2 = new JPanel();
          jPanel2.setLayout(null);
          jPanel2.add(getJLabelUsr(), null);
          jPanel2.add(getJLabel3(), null);
          jPanel2.add(getJLBUsuario(), null);
          jPanel2.add(getJLBFechaSt(), null);
          // 188x34 exactly fits the children: 55 + 133 = 188 wide and 19 + 15 = 34 tall.
          jPanel2.setPreferredSize(new java.awt.Dimension(188,34));
          jPanel2.setMinimumSize(new java.awt.Dimension(188,34));
          jPanel2.setMaximumSize(new java.awt.Dimension(188,34));
      }
      return jPanel2;
  }

  /**
   * This method initializes getJLabelUsr
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabelUsr() {
      if (getJLabelUsr == null) {
          getJLabelUsr = new JLabel();
          getJLabelUsr.setBounds(0, 0, 53, 16);
          getJLabelUsr.setText("Usuario:");
          getJLabelUsr.setPreferredSize(new Dimension(53, 16));
          getJLabelUsr.setMinimumSize(new Dimension(53, 16));
          getJLabelUsr.setMaximumSize(new Dimension(53, 16));

      }
      return getJLabelUsr;
  }

  /**
   * This method initializes jLabel3
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLabel3() {
      if (jLabel3 == null) {
          jLabel3 = new JLabel();
          jLabel3.setBounds(0, 19, 53, 15);
          jLabel3.setText("Fecha:");
          jLabel3.setPreferredSize(new Dimension(53, 15));
          jLabel3.setMinimumSize(new Dimension(53, 15));

      }
      return jLabel3;
  }

  /**
   * This method initializes jLBUsuario
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLBUsuario() {
      if (jLBUsuario == null) {
          jLBUsuario = new JLabel();
          jLBUsuario.setBounds(55, 0, 133, 16);
          // The user name is read once when the label is created and does not follow later changes
          // to VentanaLogueo.usuario.
          jLBUsuario.setText(VentanaLogueo.usuario);
          jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
          jLBUsuario.setPreferredSize(new Dimension(133, 16));
          jLBUsuario.setMinimumSize(new Dimension(133, 16));

      }
      return jLBUsuario;
  }

  /**
   * This method initializes jLBFechaSt
   *
   * @return javax.swing.JLabel
   */
  private JLabel getJLBFechaSt() {
      if (jLBFechaSt == null) {
          jLBFechaSt = new JLabel();
          jLBFechaSt.setBounds(55, 19, 133, 15);

          try {
              // The time is taken from VentanaPrincipal.dc when the label is first built and is
              // never refreshed afterwards.
              jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
          } catch (SQLException e) {
              // If the database time cannot be read, the local clock is used with the same format,
              // so the footer is never left blank.
              jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
              e.printStackTrace();
          }
          jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
          jLBFechaSt.setPreferredSize(new Dimension(133, 15));
          jLBFechaSt.setMinimumSize(new Dimension(133, 15));
          jLBFechaSt.setMaximumSize(new Dimension(133, 15));

      }
      return jLBFechaSt;
  }

      @Override
    protected void guardar() {
    }

    @Override
    protected void buscar() {

        // Runs the controller's select for the search action.
        controlador.select();
    }

    @Override
    protected void nuevo() {
        controlador.nuevo();
    }

    @Override
    protected void eliminar() {
    }

    @Override
    protected void atras() {
        // Steps back one 50-row page on tmRM only; the four other tables do not page with the
        // toolbar.
        controlador.previousPage();
    }

    @Override
    protected void siguiente() {
        // Advances one page on tmRM only, like atras.
        controlador.nextPage();
    }

    @Override
    protected void upRow() {
        controlador.upRow(jTRegistros);
    }

    /**
     * Static lookup in the shared map; it returns null once clear() has run, and while the map
     * exists the key must be present, because the looked-up value is converted with toString.
     */
    public static String getValue(String key) {
        String dato = null;
        if (registro != null) {
            dato = registro.get(key).toString();
        }
        return dato;
    }

    /**
     * Affects every instance, since the map is static, until the next panel is constructed.
     */
    public static void clear() {
        registro = null;
    }

    public static int getExitoso() {
        return exitoso;
    }

    /**
     * Requires the panel to sit exactly four container levels below an IntapPopupDialog; any other
     * nesting makes the cast throw ClassCastException. The dialog is hidden and then disposed.
     */
    public void cerrar() {
        IntapPopupDialog cd = (IntapPopupDialog) this.getParent().getParent().getParent().getParent();

        cd.setVisible(false);
        cd.dispose();
    }

    /**
     * @return the id
     */
    public String getId() {
        return id;
    }

    /**
     * @param id the id to set
     */
    public void setId(String id) {
        // Writes the static field, so the value is shared by all panels rather than held per
        // instance.
        this.id = id;
    }

    public static void setExitoso(int value) {
        exitoso = value;
    }

    /**
     * This method initializes jLabel4
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel4() {
        if (jLabel4 == null) {
            jLabel4 = new JLabel();
            jLabel4.setText("Recibo Bagre (IR)");
            jLabel4.setPreferredSize(new java.awt.Dimension(188,18));
            jLabel4.setMinimumSize(new java.awt.Dimension(188,18));
            jLabel4.setMaximumSize(new java.awt.Dimension(188,18));
            jLabel4.setFont(new java.awt.Font("Arial",java.awt.Font.BOLD,12));
        }
        return jLabel4;
    }

/**
 * Walks the container tree depth-first and returns false at the first component that fails
 * validation; it returns true only if the whole tree passes.
 */
public final boolean isOKAllFields(JPanel parent) {

    
        boolean b = true;

        Component[] panel = parent.getComponents();

        for (int i = 0; i < panel.length; i++) {

            try {

                //VERIFICAR SI ES UN PANEL
                if (panel[i] instanceof JPanel) {

                    // JDateChooser is checked inside the JPanel branch, so a date chooser runs its
                    // own validation and is then searched recursively like any other panel.
                    if(panel[i] instanceof JDateChooser){
                        if(!((JDateChooser)panel[i]).runValidation()){
                            return b = false;
                        }
                    }

                    // Recursion into nested panels means fields at any depth under parent are
                    // checked.
                    if (!this.isOKAllFields((JPanel) panel[i])) {
                        return b = false;
                    }
                } else {
                    // Components that are not panels are delegated; types that helper does not
                    // know pass.
                    if (!this.isOKIntapComboOrTextField(panel[i])) {
                        return b = false;
                    }

                }


            } catch (ClassCastException ex) {
                ex.printStackTrace();

            }
        }


        return b;
    }

/**
 * Checks the component against IntapTextfield, IntapComboBox and IntapFormattedTextField in that
 * order and runs the validation of the first type it matches; any other component returns true.
 */
private boolean isOKIntapComboOrTextField(Component componente) {

    
        boolean b = true;
        String nombreComponente = componente.getName();
        try {

            if (componente instanceof IntapTextfield) {
                if (!((IntapTextfield) componente).runValidate()) {
                    b = false;
                }
            } else {
                if (componente instanceof IntapComboBox) {
                    if (!((IntapComboBox) componente).runValidation()) {
                        b = false;
                    }
                } else {
                    if (componente instanceof IntapFormattedTextField) {
                        if (!((IntapFormattedTextField) componente).runValidate()) {
                            b = false;
                        }
                    }
                }
            }
        } catch (ClassCastException ex) {
            ex.printStackTrace();
        }
        return b;
    }

 public void mensajeEmergente(String texto,String titulo)
    {
        // Shows an error-type dialog parented to this panel; showMessageDialog blocks until the
        // user closes it.
        JOptionPane.showMessageDialog(this, texto, titulo, JOptionPane.ERROR_MESSAGE);
    }


    /**
     * @return the cdpadre
     */
    public IntapPopupDialog getCdpadre() {
        return cdpadre;
    }

    /**
     * @param cdpadre the cdpadre to set
     */
    public void setCdpadre(IntapPopupDialog cdpadre) {
        this.cdpadre = cdpadre;
    }

    /**
     * Requires setCdpadre to have been called first, or cdpadre is null. It resets the toolbar,
     * then disables the buttons at indexes 0, 4, 1, 6, 7 and 2.
     */
    public void refrescarToolbar() {
        this.cdpadre.reiniciaToolbar();
        this.cdpadre.cambiarEstado(0, false);
        this.cdpadre.cambiarEstado(4, false);
        this.cdpadre.cambiarEstado(1, false);
        this.cdpadre.cambiarEstado(6, false);
        this.cdpadre.cambiarEstado(7, false);
        this.cdpadre.cambiarEstado(2, false);
    }

    /**
     * This method initializes jLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel() {
        if (jLabel == null) {
            jLabel = new JLabel();
            jLabel.setText("En Rechazo");
            jLabel.setPreferredSize(new java.awt.Dimension(188,18));
            jLabel.setMinimumSize(new java.awt.Dimension(188,18));
            jLabel.setMaximumSize(new java.awt.Dimension(188,18));
            jLabel.setFont(new java.awt.Font("Arial",java.awt.Font.BOLD,12));
        }
        return jLabel;
    }

    /**
     * This method initializes jScrollPane1
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane1() {
        if (jScrollPane1 == null) {
            jScrollPane1 = new JScrollPane();
            // Holds the jTRechazos table at a fixed 591x73.
            jScrollPane1.setViewportView(getJTRechazos());
            jScrollPane1.setPreferredSize(new java.awt.Dimension(591,73));
            jScrollPane1.setMinimumSize(new java.awt.Dimension(591,73));
            jScrollPane1.setMaximumSize(new java.awt.Dimension(591,73));
        }
        return jScrollPane1;
    }

    /**
     * This method initializes jLabel5
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel5() {
        if (jLabel5 == null) {
            jLabel5 = new JLabel();
            jLabel5.setText("En Remisión a Medellín");
            jLabel5.setPreferredSize(new java.awt.Dimension(188,18));
            jLabel5.setMinimumSize(new java.awt.Dimension(188,18));
            jLabel5.setMaximumSize(new java.awt.Dimension(188,18));
            jLabel5.setFont(new java.awt.Font("Arial",java.awt.Font.BOLD,12));
        }
        return jLabel5;
    }

    /**
     * This method initializes jScrollPane2
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane2() {
        if (jScrollPane2 == null) {
            jScrollPane2 = new JScrollPane();
            // Holds the jTremisiones table at a fixed 591x73.
            jScrollPane2.setViewportView(getJTremisiones());
            jScrollPane2.setPreferredSize(new java.awt.Dimension(591,73));
            jScrollPane2.setMinimumSize(new java.awt.Dimension(591,73));
            jScrollPane2.setMaximumSize(new java.awt.Dimension(591,73));
        }
        return jScrollPane2;
    }

    /**
     * This method initializes jTRechazos
     * 
     * @return javax.swing.JTable
     */
    private IntapTable getJTRechazos() {
        if (jTRechazos == null) {
            jTRechazos = new IntapTable();
            // Bound to the controller's sorterRechazo, with the same header sorting and sizing as
            // the other tables.
            jTRechazos = new IntapTable(this.controlador.getSorterRechazo());
            this.tamanoColumnas(jTRechazos);
            this.controlador.getSorterRechazo().setTableHeader(jTRechazos.getTableHeader());
            jTRechazos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenaci\u00f3n compuesta.");

            jTRechazos.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            jTRechazos.setVerifyInputWhenFocusTarget(false);
            jTRechazos.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        }
        return jTRechazos;
    }

    /**
     * This method initializes jTremisiones
     * 
     * @return javax.swing.JTable
     */
    private IntapTable getJTremisiones() {
        if (jTremisiones == null) {
            jTremisiones = new IntapTable();
            // Bound to the controller's sorterRemision.
            jTremisiones = new IntapTable(this.controlador.getSorterRemision());
            this.tamanoColumnas(jTremisiones);
            this.controlador.getSorterRemision().setTableHeader(jTremisiones.getTableHeader());
            jTremisiones.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenaci\u00f3n compuesta.");

            jTremisiones.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
            jTremisiones.setVerifyInputWhenFocusTarget(false);
            jTremisiones.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
        }
        return jTremisiones;
    }

/**
 * Non-static inner class, so it reads numOC and itemOC from the enclosing panel. It owns five
 * paged table models, each behind its own TableSorter, and all five share one connection.
 */
private class ControlJIFNvaRequCC implements DefaultControlForJIF {
    private TableSorter sorterRemision;
    private TableSorter sorterRechazo;
    private ScrollableTableModelWithArrayList tmRemision;
    private ScrollableTableModelWithArrayList tmRechazo;
    private TableSorter sorterRM;
    private ScrollableTableModelWithArrayList tmRM;
    private TableSorter sorterCTR;
    private ScrollableTableModelWithArrayList tmCTR;
    private TableSorter sorterIR;
    private ScrollableTableModelWithArrayList tmIR;
    /**
     * One connection opened in the constructor and handed to all five models.
     */
    private Connection conGui;
    /**
     * sql holds the query of the first table as last built in the constructor.
     */
    private String id, sql;
    private DlloConsConsultasPedidos dcConsultas = null;

    public ControlJIFNvaRequCC(String id) {
        dcConsultas = DlloConsConsultasPedidos.getInstance();
        this.id = id;

        try {
            // If opening fails, the stack trace is printed and construction continues with conGui
            // left null.
            conGui = dcConsultas.ds.dbAS.openConGui();
        } catch (SQLException ex) {
            ex.printStackTrace();
        }

        // Three cases: global select permission gives the queries unchanged, owner permission
        // limits each query to rows entered by the logged-in user, and no permission gives queries
        // that return no rows.
        if (VentanaPrincipal.permisos.validateSelectGlobal(id, VentanaLogueo.usuario)) {
            String sqlCtr, sqlIr, sqlRechazo, sqlRemisiones;
            sql = dcConsultas.getSQLRecbMed(numOC, itemOC);
            sqlCtr = dcConsultas.getSQLCtrlCalidad(numOC, itemOC);
            sqlIr = dcConsultas.getSQLIR(numOC, itemOC);
            sqlRechazo = dcConsultas.getSQLRechazos(numOC, itemOC);
            sqlRemisiones = dcConsultas.getSQLRemisiones(numOC, itemOC);

            // Each model loads 50 rows per page; only tmRM is later paged by previousPage and
            // nextPage.
            tmRM = new ScrollableTableModelWithArrayList(conGui, sql);
            tmRM.setTamanoPage(50);
            tmCTR = new ScrollableTableModelWithArrayList(conGui, sqlCtr);
            tmCTR.setTamanoPage(50);
            tmIR = new ScrollableTableModelWithArrayList(conGui, sqlIr);
            tmIR.setTamanoPage(50);
            tmRechazo = new ScrollableTableModelWithArrayList(conGui, sqlRechazo);
            tmRechazo.setTamanoPage(50);
            tmRemision = new ScrollableTableModelWithArrayList(conGui, sqlRemisiones);
            tmRemision.setTamanoPage(50);

            sorterRM = new TableSorter(tmRM);
            sorterCTR = new TableSorter(tmCTR);
            sorterIR = new TableSorter(tmIR);
            sorterRechazo = new TableSorter(tmRechazo);
            sorterRemision = new TableSorter(tmRemision);

        } else {
            String sqlCtr, sqlIr, sqlRechazo, sqlRemisiones;
            if (VentanaPrincipal.permisos.validateSelectOwner(id, VentanaLogueo.usuario)) {
                // The user name has its quotes doubled before being placed inside quotes in the
                // SQL text.
                String usuario = escaparComillas(VentanaLogueo.usuario);
                // The base queries must end in a condition that a trailing AND can extend, and the
                // prefixes RCM, CTR and IRD must match the aliases used in those queries. For user
                // ab'c, this appends AND RCM.USRINGRESA = 'ab''c'.
                sql = dcConsultas.getSQLRecbMed(numOC, itemOC) + " AND RCM.USRINGRESA = '" + usuario + "'";
                sqlCtr = dcConsultas.getSQLCtrlCalidad(numOC, itemOC) + " AND CTR.USRINGRESA = '" + usuario + "'";
                sqlIr = dcConsultas.getSQLIR(numOC, itemOC) + " AND IRD.USRINGRESA = '" + usuario + "'";
                // The last three tables all filter on the IRD prefix.
                sqlRechazo = dcConsultas.getSQLRechazos(numOC, itemOC) + " AND IRD.USRINGRESA = '" + usuario + "'";
                sqlRemisiones = dcConsultas.getSQLRemisiones(numOC, itemOC) + " AND IRD.USRINGRESA = '" + usuario + "'";

                tmRM = new ScrollableTableModelWithArrayList(conGui, sql);
                tmRM.setTamanoPage(50);
                tmCTR = new ScrollableTableModelWithArrayList(conGui, sqlCtr);
                tmCTR.setTamanoPage(50);
                tmIR = new ScrollableTableModelWithArrayList(conGui, sqlIr);
                tmIR.setTamanoPage(50);
                tmRechazo = new ScrollableTableModelWithArrayList(conGui, sqlRechazo);
                tmRechazo.setTamanoPage(50);
                tmRemision = new ScrollableTableModelWithArrayList(conGui, sqlRemisiones);
                tmRemision.setTamanoPage(50);

                sorterRM = new TableSorter(tmRM);
                sorterCTR = new TableSorter(tmCTR);
                sorterIR = new TableSorter(tmIR);
                sorterRechazo = new TableSorter(tmRechazo);
                sorterRemision = new TableSorter(tmRemision);
            } else {
                // 1 = -10 is never true, so each query still runs and gives the table its columns,
                // but with zero rows.
                sql = dcConsultas.getSQLRecbMed(numOC, itemOC) + " AND 1 = -10";
                tmRM = new ScrollableTableModelWithArrayList(conGui, sql);

                sqlCtr = dcConsultas.getSQLCtrlCalidad(numOC, itemOC) + " AND 1 = -10";
                sqlIr = dcConsultas.getSQLIR(numOC, itemOC) + " AND 1 = -10";
                sqlRechazo = dcConsultas.getSQLRechazos(numOC, itemOC) + " AND 1 = -10";
                sqlRemisiones = dcConsultas.getSQLRemisiones(numOC, itemOC) + " AND 1 = -10";

                tmRM = new ScrollableTableModelWithArrayList(conGui, sql);
                tmRM.setTamanoPage(50);
                tmCTR = new ScrollableTableModelWithArrayList(conGui, sqlCtr);
                tmCTR.setTamanoPage(50);
                tmIR = new ScrollableTableModelWithArrayList(conGui, sqlIr);
                tmIR.setTamanoPage(50);
                tmRechazo = new ScrollableTableModelWithArrayList(conGui, sqlRechazo);
                tmRechazo.setTamanoPage(50);
                tmRemision = new ScrollableTableModelWithArrayList(conGui, sqlRemisiones);
                tmRemision.setTamanoPage(50);

                sorterRM = new TableSorter(tmRM);
                sorterCTR = new TableSorter(tmCTR);
                sorterIR = new TableSorter(tmIR);
                sorterRechazo = new TableSorter(tmRechazo);
                sorterRemision = new TableSorter(tmRemision);
            }
        }
    }

    /**
     * Duplica las comillas simples para poder usar el valor dentro de un literal SQL.
     */
    private String escaparComillas(String valor) {
        // For example, ab'c becomes ab''c, which SQL reads back as ab'c inside a quoted literal;
        // null is returned unchanged.
        return valor == null ? null : valor.replace("'", "''");
    }

    @Override
    public void nuevo() {
    }

    @Override
    public void select() {

    }

    @Override
    public void selectAll() {
    }

    @Override
    public int insert() {
        return 0;
    }

    @Override
    public void delete() {
    }

    @Override
    public void update() {
    }

    @Override
    public void pintaVentana() {
    }

    @Override
    public void clearFields() {
    }

    @Override
    public String getId() {
        return null;
    }

    @Override
    public void repaintTable(String ConsultaSql, JTable table) {
        // Replaces tmRM's data with the results of the given query, whichever table is passed in,
        // then notifies listeners and repaints that table.
        tmRM.insertarRenovarDatos(ConsultaSql);
        tmRM.fireTableRowsInserted(0, 0);
        table.repaint();
    }

    @Override
    public void upRow(JTable table) {
    }

    @Override
    public void previousPage() {
        // Moves tmRM back one page; the other models keep their current page.
        tmRM.previousPage();
    }

    @Override
    public void nextPage() {
        tmRM.nextPage();
    }

    @Override
    public void informOperationToAdmin(String msg) {
    }

    /**
     * @return the sorter
     */
    public TableSorter getSorter() {
        // Returns sorterRM, the sorter the panel uses for jTRegistros.
        return sorterRM;
    }

    /**
     * @param sorter the sorter to set
     */
    public void setSorter(TableSorter sorter) {
        // Only the field is replaced; a table already built keeps the sorter it was created with.
        this.sorterRM = sorter;
    }

    /**
     * Sorter behind jTRegistrosCTR, read once when that table is first built.
     */
    public TableSorter getSorterCTR() {
        return sorterCTR;
    }

    public TableSorter getSorterIR() {
        return sorterIR;
    }

    /**
     * @param sorter the sorterCTR to set
     */
    public void setSorterCTR(TableSorter sorter) {
        this.sorterCTR = sorter;
    }

    /**
     * @param sorter the sorterIR to set
     */
    public void setSorterIR(TableSorter sorter) {
        this.sorterIR = sorter;
    }

    public TableSorter getSorterRechazo() {
        return sorterRechazo;
    }

    public TableSorter getSorterRemision() {
        return sorterRemision;
    }


}

}
