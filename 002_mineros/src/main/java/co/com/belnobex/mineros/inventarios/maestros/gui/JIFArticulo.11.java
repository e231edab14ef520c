package co.com.belnobex.mineros.inventarios.maestros.gui;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFArticulo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.textField.IntapTextfield;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Internal frame for editing an article across nine tabs. Fields are public because tab navigation
 * and the controller read and set them directly.
 */
public class JIFArticulo extends IntapJIFrame {
    private ControlJIFArticulo controlador;
    private JIFArticulo jIFArticulo;
    private JPanel jPanelDescripciones = null;
    public IntapComboBox jCBClaseArticulo = null;
    public IntapTextfield jTFTiempoReposicion = null;
    public IntapTextfield jTFPuntoPedido = null;
    public IntapTextfield jTFStockSeguridad = null;
    private JPanel jPanelInformacionBasica = null;
    private JPanel jPanelInformacionCompras = null;
    private JPanel jPanelInformacionReposicion = null;
    private JPanel jPanelInformacionAdicional = null;
    public JTabbedPane jTabbedPaneArticulo = null;
    private JScrollPane jScrollPane = null;
    private IntapTable jTArticulo = null;
    private JScrollPane jScrollPaneConsideraciones = null;
    private IntapTable jTConsideracionesArticulo = null;
    private JScrollPane jScrollPaneUbicaciones = null;
    public IntapTable jTUbicacionesArticulo = null;
    public int tab = 0;
    /**
     * Key of the article being edited. Null means a new article, and the tab listener then walks
     * tabs in order, storing each step with insertTemporal.
     */
    public String id = null;
    /**
     * Set during the new-article flow. Tabs 2 to 5 for a new article open only when this is
     * non-null, so the tabs must be filled in order from tab 1.
     */
    public String idTemporal = null;
    /**
     * Whether the article is active. Tabs 6, 7 and 8 refuse an existing article when this is
     * false.
     */
    public boolean status = false;

    /*
     * Builds the tabbed pane of article sections and handles the
     * navigation rules when the selected tab changes.
     */
    private JTabbedPane getJTabbedPaneArticulo() {
        if (jTabbedPaneArticulo == null) {
            jTabbedPaneArticulo = new JTabbedPane();
            jTabbedPaneArticulo.addTab("Información Básica", null,
                    getJPanelInformacionBasica(),
                    "Información Básica");
            jTabbedPaneArticulo.addTab("Información De Compras", null,
                    getJPanelInformacionCompras(),
                    "Información De Compras");
            jTabbedPaneArticulo.addTab("Información Para Reposición", null,
                    getJPanelInformacionReposicion(),
                    "Información Para Reposición");
            jTabbedPaneArticulo.addTab("Información Adicional", null,
                    getJPanelInformacionAdicional(),
                    "Información Adicional");
            jTabbedPaneArticulo.addTab("Descripciones", null,
                    getJPanelDescripciones(),
                    "Descripciones");
            jTabbedPaneArticulo.addTab("Foto", null,
                    getJPanelFoto(),
                    "Foto");
            jTabbedPaneArticulo.addTab("Ubicación Física", null,
                    getJPanelUbicacionFisica(),
                    "Ubicación Física");
            jTabbedPaneArticulo.addTab("Consideraciones", null,
                    getJPanelConsideraciones(),
                    "Consideraciones");
            jTabbedPaneArticulo.addTab("Adjuntar Archivos", null,
                    getJPNAdjuntar(),
                    null);
            jTabbedPaneArticulo.setSelectedIndex(0);

            // Calling setSelectedIndex inside this listener fires it again whenever the index
            // really changes. Each redirect below therefore re-runs the checks of the tab it lands
            // on, such as tab 0's table repaint or tab 6's status check. Selecting the tab that is
            // already shown fires nothing, so the setSelectedIndex calls that keep the current tab
            // do not recurse.
            jTabbedPaneArticulo.addChangeListener(new ChangeListener() {
                public void stateChanged(ChangeEvent e) {
                    int currentRow = 0;

                    // Runs before the switch on every tab change, including nested changes caused
                    // by redirects.
                    VentanaPrincipal.cambiarEstado(8, false);
                    tab = jTabbedPaneArticulo.getSelectedIndex();

                    // Case numbers are the tab insertion order above. Reordering or inserting a
                    // tab shifts every case, the redirect targets such as 6 (Ubicación Física),
                    // and the column layouts from selectColsOnTable.
                    switch (tab) {
                        case 0: {
                            VentanaPrincipal.cambiarEstado(2, true);
                            jScrollPane.setVisible(true);
                            jScrollPaneUbicaciones.setVisible(false);
                            jScrollPaneConsideraciones.setVisible(false);
                            tamanoColumnasRestore(jTArticulo, selectColsOnTable(tab),
                                    true); 
                            // The selection is read before repaintTable and restored afterwards,
                            // so the same article stays highlighted after the repaint.
                            currentRow = jTArticulo.getSelectedRow();
                            // A selection index of -1 means no row is selected. The upper bound
                            // keeps setRowSelectionInterval from receiving a row the table no
                            // longer has.
                            if ((currentRow != -1) && (currentRow < jTArticulo.getRowCount())) {
                                controlador.repaintTable(jTArticulo, tab);
                                controlador.getControlUbicaciones().repaintTable(jTUbicacionesArticulo, 6);
                                jTArticulo.setRowSelectionInterval(currentRow, currentRow);
                            }
                        }
                        break;
                        case 1: {
                            VentanaPrincipal.cambiarEstado(2, false);
                            // An id that is non-null but empty goes to the else branch. There it
                            // fails the id == null test and returns to tab 0, so an empty id acts
                            // as neither an existing nor a new article.
                            if (id != null && id.length() > 0) {
                                // For an existing article, tab 1 opens only if the previous tab's
                                // panel validates. Each tab N checks the panel of tab N-1, and a
                                // failure steps back one tab.
                                if (isOKAllFields(jPanelInformacionBasica)) {
                                    jScrollPane.setVisible(true);
                                    jScrollPaneUbicaciones.setVisible(false);
                                    jScrollPaneConsideraciones.setVisible(false);
                                    tamanoColumnasRestore(jTArticulo,
                                            selectColsOnTable(tab), true); 
                                    currentRow = jTArticulo.getSelectedRow();
                                    if ((currentRow != -1) && (currentRow < jTArticulo.getRowCount())) {
                                        controlador.repaintTable(jTArticulo, tab);
                                        jTArticulo.setRowSelectionInterval(currentRow, currentRow);
                                    }
                                    // Every edit tab reminds about a missing main location and
                                    // jumps to tab 6. The jump re-enters this listener at case 6,
                                    // which also checks status.
                                    if (!controlador.validarUbicacionPpalExistente(jTUbicacionesArticulo)) {
                                        JOptionPane.showMessageDialog(jIFArticulo, "Debe ingresar una ubicación principal para el artículo", "Artículos", JOptionPane.WARNING_MESSAGE);
                                        jTabbedPaneArticulo.setSelectedIndex(6);
                                    }
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(0);
                                }
                            } else {
                                // For a new article, Información Básica must validate before the
                                // first temporary insert. The setSelectedIndex(1) keeps the
                                // current tab and fires no event.
                                if ((id == null) && (isOKAllFields(jPanelInformacionBasica))) {
                                    jTabbedPaneArticulo.setSelectedIndex(1);
                                    controlador.insertTemporal(jTArticulo);
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(0);
                                }
                            }
                        }
                        break;
                        case 2: {
                            VentanaPrincipal.cambiarEstado(2, false);
                            if (id != null && id.length() > 0) {
                                if (isOKAllFields(jPanelInformacionCompras)) {
                                    jScrollPane.setVisible(true);
                                    jScrollPaneUbicaciones.setVisible(false);
                                    jScrollPaneConsideraciones.setVisible(false);
                                    tamanoColumnasRestore(jTArticulo,
                                            selectColsOnTable(tab), true); 
                                    currentRow = jTArticulo.getSelectedRow();
                                    if ((currentRow != -1) && (currentRow < jTArticulo.getRowCount())) {
                                        controlador.repaintTable(jTArticulo, tab);
                                        jTArticulo.setRowSelectionInterval(currentRow, currentRow);
                                    }
                                    if (!controlador.validarUbicacionPpalExistente(jTUbicacionesArticulo)) {
                                        JOptionPane.showMessageDialog(jIFArticulo, "Debe ingresar una ubicación principal para el artículo", "Artículos", JOptionPane.WARNING_MESSAGE);
                                        jTabbedPaneArticulo.setSelectedIndex(6);
                                    }
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(1);
                                }
                            } else {
                                // For a new article, idTemporal != null requires an earlier
                                // temporary insert from tab 1, so a user cannot skip ahead from
                                // tab 0 to tab 2 or beyond.
                                if (id == null && idTemporal != null && isOKAllFields(jPanelInformacionCompras)) {
                                    jTabbedPaneArticulo.setSelectedIndex(2);
                                    controlador.insertTemporal(jTArticulo);
                                    // The three replenishment fields become required only when the
                                    // chosen article class's hidden value at position 1 is "S".
                                    // This is set here, before tab 3 validates
                                    // jPanelInformacionReposicion, so class changes made after
                                    // leaving tab 2 are not picked up here. The index check avoids
                                    // reading hidden data when nothing is selected.
                                    if (jCBClaseArticulo.getSelectedIndex() >= 0 && jCBClaseArticulo.getSelectedItemHiddenData(1).equals("S")) {
                                        jTFTiempoReposicion.setRequerido(true);
                                        jTFPuntoPedido.setRequerido(true);
                                        jTFStockSeguridad.setRequerido(true);
                                    } else {
                                        jTFTiempoReposicion.setRequerido(false);
                                        jTFPuntoPedido.setRequerido(false);
                                        jTFStockSeguridad.setRequerido(false);
                                    }
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(1);
                                }
                            }
                        }
                        break;
                        case 3: {
                            VentanaPrincipal.cambiarEstado(2, false);
                            if (id != null && id.length() > 0) {
                                if (isOKAllFields(jPanelInformacionReposicion)) {
                                    jScrollPane.setVisible(true);
                                    jScrollPaneUbicaciones.setVisible(false);
                                    jScrollPaneConsideraciones.setVisible(false);
                                    tamanoColumnasRestore(jTArticulo,
                                            selectColsOnTable(tab), true); 
                                    currentRow = jTArticulo.getSelectedRow();
                                    if ((currentRow != -1) && (currentRow < jTArticulo.getRowCount())) {
                                        controlador.repaintTable(jTArticulo, tab);
                                        jTArticulo.setRowSelectionInterval(currentRow, currentRow);
                                    }
                                    if (!controlador.validarUbicacionPpalExistente(jTUbicacionesArticulo)) {
                                        JOptionPane.showMessageDialog(jIFArticulo, "Debe ingresar una ubicación principal para el artículo", "Artículos", JOptionPane.WARNING_MESSAGE);
                                        jTabbedPaneArticulo.setSelectedIndex(6);
                                    }
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(2);
                                }
                            } else {
                                if (id == null && idTemporal != null && isOKAllFields(jPanelInformacionReposicion)) {
                                    jTabbedPaneArticulo.setSelectedIndex(3);
                                    controlador.insertTemporal(jTArticulo);
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(2);
                                }
                            }
                        }
                        break;
                        case 4: {
                            VentanaPrincipal.cambiarEstado(2, false);
                            if (id != null && id.length() > 0) {
                                if (isOKAllFields(jPanelInformacionAdicional)) {
                                    jScrollPane.setVisible(true);
                                    jScrollPaneUbicaciones.setVisible(false);
                                    jScrollPaneConsideraciones.setVisible(false);
                                    tamanoColumnasRestore(jTArticulo,
                                            selectColsOnTable(tab), true); 
                                    currentRow = jTArticulo.getSelectedRow();
                                    if ((currentRow != -1) && (currentRow < jTArticulo.getRowCount())) {
                                        controlador.repaintTable(jTArticulo, tab);
                                        jTArticulo.setRowSelectionInterval(currentRow, currentRow);
                                    }
                                    if (!controlador.validarUbicacionPpalExistente(jTUbicacionesArticulo)) {
                                        JOptionPane.showMessageDialog(jIFArticulo, "Debe ingresar una ubicación principal para el artículo", "Artículos", JOptionPane.WARNING_MESSAGE);
                                        jTabbedPaneArticulo.setSelectedIndex(6);
                                    }
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(3);
                                }
                            } else {
                                if (id == null && idTemporal != null && isOKAllFields(jPanelInformacionAdicional)) {
                                    jTabbedPaneArticulo.setSelectedIndex(4);
                                    controlador.insertTemporal(jTArticulo);
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(3);
                                }
                            }
                        }
                        break;
                        case 5: {
                            VentanaPrincipal.cambiarEstado(2, false);
                            if (id != null && id.length() > 0) {
                                if (isOKAllFields(jPanelDescripciones)) {
                                    jScrollPane.setVisible(true);
                                    jScrollPaneUbicaciones.setVisible(false);
                                    jScrollPaneConsideraciones.setVisible(false);
                                    tamanoColumnasRestore(jTArticulo,
                                            selectColsOnTable(tab), true); 
                                    currentRow = jTArticulo.getSelectedRow();
                                    // This case tests only for -1 before restoring the selection,
                                    // unlike tabs 0 to 4.
                                    if (currentRow != -1) {
                                        controlador.repaintTable(jTArticulo, tab);
                                        jTArticulo.setRowSelectionInterval(currentRow, currentRow);
                                    }
                                    if (!controlador.validarUbicacionPpalExistente(jTUbicacionesArticulo)) {
                                        JOptionPane.showMessageDialog(jIFArticulo, "Debe ingresar una ubicación principal para el artículo", "Artículos", JOptionPane.WARNING_MESSAGE);
                                        jTabbedPaneArticulo.setSelectedIndex(6);
                                    }
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(4);
                                }
                            } else {
                                if (id == null && idTemporal != null && isOKAllFields(jPanelDescripciones)) {
                                    jTabbedPaneArticulo.setSelectedIndex(5);
                                    controlador.insertTemporal(jTArticulo);
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(4);
                                }
                            }
                        }
                        break;
                        // Tabs 6 to 8 work on stored child records, so a new article must be saved
                        // first. For an existing article these tabs check status instead of panel
                        // validation.
                        case 6: {
                            VentanaPrincipal.cambiarEstado(2, true);
                            if (id != null && id.length() > 0) {
                                if (status) {
                                    jScrollPane.setVisible(false);
                                    jScrollPaneUbicaciones.setVisible(true);
                                    jScrollPaneConsideraciones.setVisible(false);
                                    // Tab 6 hides the article table and shows the locations table.
                                    // Exactly one of the three scroll panes is visible on every
                                    // path that stays on a tab.
                                    controlador.getControlUbicaciones().repaintTable(jTUbicacionesArticulo, tab);
                                } else {
                                    JOptionPane.showMessageDialog(jIFArticulo, "El Artículo esta inactivo", "Artículos", JOptionPane.WARNING_MESSAGE);
                                    jTabbedPaneArticulo.setSelectedIndex(0);
                                }
                            } else {
                                // OK_CANCEL_OPTION returns OK_OPTION on accept, and OK_OPTION has
                                // the same value as YES_OPTION, so this comparison detects
                                // acceptance. Closing or cancelling the dialog returns to tab 0.
                                int resultadoOpcion = JOptionPane.showConfirmDialog(jIFArticulo, "Para esta opción debe almacenar los cambios realizados, \n¿desea almacenar los cambios?", "Artículos", JOptionPane.OK_CANCEL_OPTION);
                                if (resultadoOpcion == JOptionPane.YES_OPTION) {
                                    // The data is saved before the locations table repaints, so
                                    // the repaint can show rows for the stored article.
                                    guardarData();
                                    jScrollPane.setVisible(false);
                                    jScrollPaneUbicaciones.setVisible(true);
                                    jScrollPaneConsideraciones.setVisible(false);
                                    controlador.getControlUbicaciones().repaintTable(jTUbicacionesArticulo, tab);
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(0);
                                }
                            }
                        }
                        break;
                        case 7: {
                            VentanaPrincipal.cambiarEstado(2, true);
                            if (id != null && id.length() > 0) {
                                if (status) {
                                    jScrollPane.setVisible(false);
                                    jScrollPaneUbicaciones.setVisible(false);
                                    jScrollPaneConsideraciones.setVisible(true);                                   
                                    controlador.getControlConsideraciones().repaintTable(jTConsideracionesArticulo, tab);
                                } else {
                                    JOptionPane.showMessageDialog(jIFArticulo, "El Artículo esta inactivo", "Artículos", JOptionPane.WARNING_MESSAGE);
                                    jTabbedPaneArticulo.setSelectedIndex(0);
                                }

                                // This check runs even after an inactive article was sent to tab
                                // 0. Both redirects can then happen in turn, with the last one
                                // deciding the tab shown.
                                if (!controlador.validarUbicacionPpalExistente(jTUbicacionesArticulo)) {
                                    JOptionPane.showMessageDialog(jIFArticulo, "Debe ingresar una ubicación principal para el artículo", "Artículos", JOptionPane.WARNING_MESSAGE);
                                    jTabbedPaneArticulo.setSelectedIndex(6);
                                }
                            } else {
                                int resultadoOpcion = JOptionPane.showConfirmDialog(jIFArticulo, "Para esta opción debe almacenar los cambios realizados, \n¿desea almacenar los cambios?", "Artículos", JOptionPane.OK_CANCEL_OPTION);
                                if (resultadoOpcion == JOptionPane.YES_OPTION) {
                                    guardarData();
                                    jScrollPane.setVisible(false);
                                    jScrollPaneUbicaciones.setVisible(false);
                                    jScrollPaneConsideraciones.setVisible(true);                                   
                                    controlador.getControlConsideraciones().repaintTable(jTConsideracionesArticulo, tab);
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(0);
                                }
                            }
                        }
                        break;
                        case 8: {
                            VentanaPrincipal.cambiarEstado(2, false);
                            if (id != null && id.length() > 0) {
                                if (status) {
                                    jScrollPane.setVisible(true);
                                    jScrollPaneUbicaciones.setVisible(false);
                                    jScrollPaneConsideraciones.setVisible(false);
                                    // Attachments reuse the column layout of tab 5 (Descripciones)
                                    // for the article table rather than one indexed by 8.
                                    tamanoColumnasRestore(jTArticulo, selectColsOnTable(5), true); 
                                    controlador.repaintTableAdjuntos();
                                } else {
                                    JOptionPane.showMessageDialog(jIFArticulo, "El Artículo esta inactivo", "Artículos", JOptionPane.WARNING_MESSAGE);
                                    jTabbedPaneArticulo.setSelectedIndex(0);
                                }
                            } else {
                                int resultadoOpcion = JOptionPane.showConfirmDialog(jIFArticulo, "Para esta opción debe almacenar los cambios realizados, \n¿desea almacenar los cambios?", "Artículos", JOptionPane.OK_CANCEL_OPTION);
                                if (resultadoOpcion == JOptionPane.YES_OPTION) {
                                    guardarData();
                                    jScrollPane.setVisible(true);
                                    jScrollPaneUbicaciones.setVisible(false);
                                    jScrollPaneConsideraciones.setVisible(false);
                                    tamanoColumnasRestore(jTArticulo, selectColsOnTable(5), true); 
                                    controlador.repaintTableAdjuntos();
                                } else {
                                    jTabbedPaneArticulo.setSelectedIndex(0);
                                }
                            }
                        }
                        break;
                        // Any index outside 0 to 8 changes only the main window state set before
                        // the switch.
                        default: {
                        }
                    }
                }
            });
        }
        return jTabbedPaneArticulo;
    }

}
