/*
 * Builds the "Maestro Desviaciones" internal frame: a form with code, description, observations
 * and state inputs above a sortable table, and routes single-letter toolbar actions to a
 * ControlJIFDesviaciones controller. The constructor stores the controller and sorter, then
 * initialize builds the component tree through lazy getters, which already call into the
 * controller to load the state list. Toolbar actions reach update from a Notificador and are acted
 * on only while this frame is selected. The default close action is disabled, so the frame is
 * disposed by the closing listener that activaEventosCerrado installs, which also resets the
 * static cont flag and unregisters the frame.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFDesviaciones;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

public class JIFDesviaciones  extends IntapJIFrame{

	/**
	 * Open-window flag shared by all instances: initialize sets it to 1 and either close path in
	 * the listener from activaEventosCerrado sets it back to 0.
	 */
	public static int cont=0;

	/**
	 * Row model for the table; it must be set before the table is created, since getJTDesviaciones
	 * wraps it and hooks its header.
	 */
	private TableSorter sorter;
    /**
     * Target of every toolbar action and table click; it is also queried for the state list while
     * the form is being built.
     */
    private ControlJIFDesviaciones controlador;
    /**
     * Self reference used inside the closing listener; it stays null until activaEventosCerrado
     * runs.
     */
    private JIFDesviaciones jIFDesviaciones;
    private JPanel jPanel = null;
	private JPanel jPanelCriterios = null;
	private JLabel jLabelCodigo = null;
	private JLabel jLabelDescripcion = null;
	private JLabel jLabelObservaciones = null;
	private JLabel jLabelEstado = null;
	public IntapTextfield jTFCodigo = null;
	public IntapTextfield jTFDescripcion = null;
	public IntapTextfield jTFObservaciones = null;
	public IntapComboBox jCBEstado = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTDesviaciones = null;

	public String owner = null;
	/**
	 * Key of the current record; a non-empty value lets the delete action proceed in update and
	 * triggers the unsaved-data confirmation when closing.
	 */
	public String id = null;
	/**
	 * This is the default constructor
	 */
	public JIFDesviaciones(TableSorter sorter, ControlJIFDesviaciones controlador) {
		super();
    // The controller is assigned before initialize because building the form calls
    // controlador.cargarEstado() through getJCBEstado; reversing the order would reach a null
    // controller.
    this.controlador = controlador;

    initialize(sorter);
    // With the default close disabled, the close button only fires internalFrameClosing; in this
    // class the frame is disposed only by the listener from activaEventosCerrado.
    this.setDefaultCloseOperation(IntapJIFrame.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
  private void initialize(TableSorter sorter) {

    // Stored first because setContentPane(getJPanel()) on the next line builds the table, which
    // reads this field.
    this.sorter = sorter;
    this.setContentPane(getJPanel());
    // Initial bounds are 740 by 500, wider than the 486 by 500 preferred size set below.
    this.setBounds(0, 0, 740, 500);
    this.setTitle("Maestro Desviaciones");
    this.setMaximizable(true);
    this.setIconifiable(true);
    this.setClosable(true);
    this.setResizable(true);
    this.setPreferredSize(new Dimension(486, 500));
    // Ties the shared toolbar to focus: it is enabled while this frame is active and disabled when
    // another frame takes over.
    this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
        public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
            VentanaPrincipal.habilitarToolBar();
        }
        public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
            VentanaPrincipal.deshabilitarToolBar();
        }
    });
    // Enables the toolbar right away, without waiting for the first activation event.
    VentanaPrincipal.habilitarToolBar();
    cont=1;

  }
  
  /**
   * Dispatches the toolbar action last recorded by the Notificador: G inserts after validation, B
   * calls select, N calls nuevo, E deletes after confirmation, A and S call previousPage and
   * nextPage. Letters compare case-insensitively, and every branch also requires this frame to be
   * selected, so when several frames observe the same notifier only the selected one reacts.
   */
  public void update(Observable observable, Object argumento) {
      String acc = ((Notificador) observable).getLastAction();
      if (acc.equalsIgnoreCase("G") && isSelected() ) {
          // The insert runs only when isOKAllFields accepts the inputs inside jPanel; otherwise
          // nothing is sent to the controller.
          if (isOKAllFields(jPanel)) controlador.insert(jTDesviaciones);
      } else if (acc.equalsIgnoreCase("B") && isSelected() ) {
    	  controlador.select(jTDesviaciones);
      } else if (acc.equalsIgnoreCase("N") && isSelected() ) {
    	  controlador.nuevo();
      } else if (acc.equalsIgnoreCase("E") && isSelected() ) {
          // Deletion needs a loaded record: a null or empty id skips it silently. Unlike the
          // closing check, this test does not trim, so an id of only spaces still reaches the
          // dialog.
          if (id != null && id.length() > 0) {
              // Only an explicit Yes deletes; No or dismissing the dialog leaves the record
              // untouched.
              if (JOptionPane.showConfirmDialog(
                      jTDesviaciones,
                      "¿Esta seguro que desea eliminar?, \n"+
                      "Elija No para regresar y verificar los datos",
                      "Eliminar Registro",
                      JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {

            	  controlador.delete(jTDesviaciones);
                  
              }
          }
      } else if (acc.equalsIgnoreCase("A") && isSelected() ) {
    	  controlador.previousPage();
      } else if (acc.equalsIgnoreCase("S") && isSelected() ) {
    	  controlador.nextPage();
      }
  }

  /**
   * Installs the closing listener; because the default close action is disabled, the close button
   * disposes the frame only after this has been called. Each further call adds another listener.
   */
  public void activaEventosCerrado() {

      /* Para generalizar este código este nombre debe ser reemplazado
     por el respectivo nombre del formulario (instancia) ej: miFrame  */
    jIFDesviaciones = this;
    final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"+
      "Elija Si para cerrar la ventana sin verificar\n"+
      "Elija No para regresar y verificar los datos";
    final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
    addInternalFrameListener(
      new javax.swing.event.InternalFrameAdapter() {
        public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {

          // Tries to select the frame before checking; a veto is ignored, and if the frame still
          // is not selected the close request is dropped.
          try{
            jIFDesviaciones.setSelected(true);
          } catch (java.beans.PropertyVetoException ex){}

          if (jIFDesviaciones.isSelected()) {
            // Blank means null or only whitespace; with a record loaded the user must confirm,
            // because the last edit may be unsaved.
            if (id != null && id.trim().length() > 0) {
                if (JOptionPane.showConfirmDialog(
                      jIFDesviaciones,
                      DIALOG_MESSAGE,
                      CLOSE_WINDOW_MESSAGE,
                      JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {

                  /* Método de este formulario para reestablecer propiedades */
                  cont = 0;
                  // Teardown order: reset cont, call restaurar, stop receiving toolbar
                  // notifications, disable the toolbar, drop the cached entry keyed by the
                  // controller class name, then dispose. Both branches run the same steps.
                  restaurar();
                  VentanaPrincipal.ntf.deleteObserver(iif);
                  VentanaPrincipal.deshabilitarToolBar();
                  VentanaPrincipal.cacheVentanas.remove(
                                          ControlJIFDesviaciones.class.getName());
                  jIFDesviaciones.dispose();
                }
            } else {
              /* Método de este formulario para reestablecer propiedades */
              cont = 0;
              // No record is loaded, so the frame closes without asking, using the same steps as
              // the confirmed branch.
              restaurar();
              VentanaPrincipal.ntf.deleteObserver(iif);
              VentanaPrincipal.deshabilitarToolBar();
              VentanaPrincipal.cacheVentanas.remove(
                        ControlJIFDesviaciones.class.getName());
              jIFDesviaciones.dispose();
            }
          }
        }
      }
    );
  }


	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {

		// Builds the two-row content pane once: the criteria panel on row 0 with weighty 0 keeps
		// its height, and the table's scroll pane on row 1 with weighty 1 takes all extra vertical
		// space when the frame is resized.
		if (jPanel == null) {

			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new Insets(5, 5, 1, 5);
			gridBagConstraints.gridy = 0;
			gridBagConstraints.weightx = 1.0D;
			gridBagConstraints.weighty = 0.0D;
			// ipadx and ipady add 254 by 22 pixels to the criteria panel's minimum size inside its
			// cell.
			gridBagConstraints.ipadx = 254;
			gridBagConstraints.ipady = 22;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.gridx = 0;
			gridBagConstraints1.insets = new Insets(1, 6, 5, 7);
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints1.weighty = 1.0D;
			gridBagConstraints1.ipadx = 251;
			// Same padding scheme for the table cell, adding 251 by 181 pixels.
			gridBagConstraints1.ipady = 181;
			gridBagConstraints1.fill = GridBagConstraints.BOTH;
			gridBagConstraints1.gridx = 0;
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), gridBagConstraints);
			jPanel.add(getJScrollPane(), gridBagConstraints1);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanelCriterios	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelCriterios() {

		// Lays out a three-column grid: row 0 holds the Código, Descripción and Estado labels, row
		// 1 their inputs in the same columns, and rows 2 and 3 hold the Observaciones label and
		// field spanning all three columns with gridwidth 3. Only the row 1 inputs and the
		// observations field stretch horizontally; the labels anchor west.
		if (jPanelCriterios == null) {

			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			gridBagConstraints5.insets = new Insets(3, 3, 2, 2);
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.weightx = 1.0D;
			gridBagConstraints5.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.gridx = 2;
			gridBagConstraints2.insets = new Insets(0, 2, 2, 2);
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 1;
			gridBagConstraints13.insets = new Insets(0, 3, 2, 2);
			gridBagConstraints13.gridy = 0;
			gridBagConstraints13.gridx = 2;
			gridBagConstraints6.insets = new Insets(3, 2, 2, 2);
			gridBagConstraints6.gridy = 1;
			gridBagConstraints6.weightx = 1.0D;
			gridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints6.gridx = 1;
			gridBagConstraints7.insets = new Insets(3, 0, 0, 2);
			gridBagConstraints7.gridwidth = 3;
			gridBagConstraints7.gridy = 3;
			gridBagConstraints7.weightx = 1.0D;
			gridBagConstraints7.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints4.insets = new Insets(3, 1, 2, 2);
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.weightx = 1.0D;
			gridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.gridx = 0;
			gridBagConstraints24.insets = new Insets(3, 0, 2, 2);
			gridBagConstraints24.gridwidth = 3;
			gridBagConstraints24.gridy = 2;
			gridBagConstraints24.gridx = 0;
			gridBagConstraints3.insets = new Insets(0, 0, 2, 3);
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints3.anchor = GridBagConstraints.WEST;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints13.anchor = GridBagConstraints.WEST;
			gridBagConstraints24.anchor = GridBagConstraints.WEST;
			jPanelCriterios = new JPanel();
			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelCodigo(), gridBagConstraints3);
			jPanelCriterios.add(getJTFCodigo(), gridBagConstraints4);
			jPanelCriterios.add(getJLabelDescripcion(), gridBagConstraints2);
			jPanelCriterios.add(getJTFDescripcion(), gridBagConstraints6);
			jPanelCriterios.add(getJLabelObservaciones(), gridBagConstraints24);
			jPanelCriterios.add(getJTFObservaciones(), gridBagConstraints7);
			jPanelCriterios.add(getJLabelEstado(), gridBagConstraints13);
			jPanelCriterios.add(getJCBEstado(), gridBagConstraints5);
			// Minimum, preferred and maximum are all 466 by 100, fixing the size the panel
			// requests; its cell in jPanel still fills BOTH, and GridBagLayout does not cap a
			// component at its maximum size.
			jPanelCriterios.setPreferredSize(new Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new Dimension(466, 100));
			jPanelCriterios.setBorder(BorderFactory.createTitledBorder(null, "Información básica", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Dialog", Font.PLAIN, 12), Color.black));
		}
		return jPanelCriterios;
	}

	/**
	 * This method initializes jLabelCodigo	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelCodigo() {

		// The star in the text marks a required input, matching setRequerido(true) on the code
		// field; LEADING text position puts the text before the icon.
		if (jLabelCodigo == null) {

			jLabelCodigo = new JLabel();
			jLabelCodigo.setText("Código *");
			jLabelCodigo.setMinimumSize(new Dimension(295, 20));
			jLabelCodigo.setMaximumSize(new Dimension(295, 20));
			jLabelCodigo.setPreferredSize(new Dimension(295, 20));
			jLabelCodigo.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelCodigo.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelCodigo.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));

		}
		return jLabelCodigo;
	}

	/**
	 * This method initializes jTFCodigo	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFCodigo() {

		// Same 295 by 20 size as its label, so column 0 lines up; configured as required, with
		// longitud 10 and uppercase on.
		if (jTFCodigo == null) {

			jTFCodigo = new IntapTextfield();
			jTFCodigo.setMaximumSize(new Dimension(295, 20));
			jTFCodigo.setMinimumSize(new Dimension(295, 20));
			jTFCodigo.setPreferredSize(new Dimension(295, 20));
			jTFCodigo.setRequerido(true);
			jTFCodigo.setLongitud(10);
			jTFCodigo.setMayuscula(true);
			jTFCodigo.setName("Código");

		}
		return jTFCodigo;
	}

	/**
	 * This method initializes jLabelDescripcion	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelDescripcion() {

		if (jLabelDescripcion == null) {

			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Descripción *");
			jLabelDescripcion.setMinimumSize(new Dimension(300, 20));
			jLabelDescripcion.setMaximumSize(new Dimension(300, 20));
			jLabelDescripcion.setPreferredSize(new Dimension(300, 20));
			jLabelDescripcion.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelDescripcion.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelDescripcion.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));

		}
		return jLabelDescripcion;
	}

	/**
	 * This method initializes jTFDescripcion	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFDescripcion() {

		// Matches its 300-pixel label in column 1; required, with longitud 50 and uppercase on.
		if (jTFDescripcion == null) {

			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setMaximumSize(new Dimension(300, 20));
			jTFDescripcion.setMinimumSize(new Dimension(300, 20));
			jTFDescripcion.setPreferredSize(new Dimension(300, 20));
			jTFDescripcion.setRequerido(true);
			jTFDescripcion.setLongitud(50);
			jTFDescripcion.setMayuscula(true);
			jTFDescripcion.setName("Descripción");
			
		}
		return jTFDescripcion;
	}

	/**
	 * This method initializes jLabelObservaciones	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelObservaciones() {

		// No star here, and the matching field below is not required; label and field are both 705
		// pixels wide to cover the spanned row.
		if (jLabelObservaciones == null) {

			jLabelObservaciones = new JLabel();
			jLabelObservaciones.setText("Observaciones");
			jLabelObservaciones.setMinimumSize(new Dimension(705, 20));
			jLabelObservaciones.setMaximumSize(new Dimension(705, 20));
			jLabelObservaciones.setPreferredSize(new Dimension(705, 20));
			jLabelObservaciones.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelObservaciones.setHorizontalTextPosition(SwingConstants.LEADING);
		}
		return jLabelObservaciones;
	}

	/**
	 * This method initializes jTFObservaciones	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFObservaciones() {

		if (jTFObservaciones == null) {

			jTFObservaciones = new IntapTextfield();
			jTFObservaciones.setMaximumSize(new Dimension(705, 20));
			jTFObservaciones.setMinimumSize(new Dimension(705, 20));
			jTFObservaciones.setPreferredSize(new Dimension(705, 20));
			jTFObservaciones.setRequerido(false);
			jTFObservaciones.setLongitud(255);
			jTFObservaciones.setMayuscula(true);
			jTFObservaciones.setName("Observaciones");


		}
		return jTFObservaciones;
	}

	/**
	 * This method initializes jLabelEstado	
	 * 	
	 * @return javax.swing.JLabel	
	 */
	private JLabel getJLabelEstado() {

		if (jLabelEstado == null) {

			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado *");
			jLabelEstado.setMinimumSize(new Dimension(100, 20));
			jLabelEstado.setMaximumSize(new Dimension(100, 20));
			jLabelEstado.setPreferredSize(new Dimension(100, 20));
			jLabelEstado.setHorizontalAlignment(SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));

		}
		return jLabelEstado;
	}

	/**
	 * This method initializes jCBEstado	
	 * 	
	 * @return com.intap.intap.gui.comboBox.IntapComboBox	
	 */
	private IntapComboBox getJCBEstado() {

		// Items come from controlador.cargarEstado(), so this getter needs the controller already
		// set. An empty result shows a warning dialog; the first item is selected and the box
		// stays editable.
		if (jCBEstado == null) {

			jCBEstado = new IntapComboBox();
			jCBEstado = new IntapComboBox(controlador.cargarEstado());
			jCBEstado.setAutocompletation(2);
			if (jCBEstado.getItemCount() <= 0) {
				JOptionPane.showMessageDialog(jIFDesviaciones, "No existen Estado(s)...");
			}
       
			jCBEstado.setPreferredSize(new Dimension(100, 20));
			jCBEstado.setMinimumSize(new Dimension(100, 20));
			jCBEstado.setMaximumSize(new Dimension(100, 20));
			jCBEstado.setName("Estado");
			jCBEstado.setSelectedIndex(0);
			jCBEstado.setEditable(true);
			jCBEstado.setEnabled(true);

		}
		return jCBEstado;
	}

	/**
	 * This method initializes jTDesviaciones	
	 * 	
	 * @return com.intap.intap.gui.tables.IntapTable	
	 */
	private IntapTable getJTDesviaciones() {

		// Builds the table on the shared sorter; the sorter takes this table's header, so clicks
		// on the header sort rows and Control-click composes a multi-column order, as the tooltip
		// says.
		if (jTDesviaciones == null) {

			jTDesviaciones = new IntapTable();
			jTDesviaciones = new IntapTable(sorter);
	        tamanoColumnas(jTDesviaciones);
			sorter.setTableHeader(jTDesviaciones.getTableHeader());
			jTDesviaciones.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta."); 
			jTDesviaciones.addMouseListener(new java.awt.event.MouseAdapter() {
	            public void mouseReleased(java.awt.event.MouseEvent e) {
	            	// Every mouse release on the table, not only a selection change, hands the
	            	// table to controlador.upRow.
	            	controlador.upRow(jTDesviaciones);
	            }
	        });
			// With false, clicking the table does not run the focused field's input verifier
			// first, so a half-filled form does not block picking a row.
			jTDesviaciones.setVerifyInputWhenFocusTarget(false);
			jTDesviaciones.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		}
		return jTDesviaciones;
	}
	
    /**
     * Auto-sizes all columns, then collapses columns 0 and 5 to zero width so they remain in the
     * column model but take no space. Indices past the column count are skipped: with 4 columns
     * only column 0 is hidden, with 6 or more both are.
     */
    private void tamanoColumnas(IntapTable table){
    	table.autoSizeColumnWidth();
		int ocultos[] = {
				0,5
				};	
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			if (ocultos[i]<totCols) {
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
	    		table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);	
			}
		}
    }

	/**
	 * This method initializes jScrollPane	
	 * 	
	 * @return javax.swing.JScrollPane	
	 */
	private JScrollPane getJScrollPane() {

		// Wraps the table in a scroll pane whose minimum, preferred and maximum sizes are all 466
		// by 150, the same width as the criteria panel.
		if (jScrollPane == null) {

			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTDesviaciones());
			jScrollPane.setPreferredSize(new Dimension(466, 150));
			jScrollPane.setMinimumSize(new Dimension(466, 150));
			jScrollPane.setMaximumSize(new Dimension(466, 150));

		}
		return jScrollPane;
	}

}
