package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.inventarios.maestros.UbicacionesPorBodegaTO;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFArticulo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.ComponentOrientation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.ListSelectionModel;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.DefaultMutableTreeNode;

public class JIFArticulo extends IntapJIFrame {

    public TabbedPanelAdjuntar jPNAdjuntar = null;
    private TableSorter sorter;
    private TableSorter sorterUbicaciones;
    /**
     * 0 means insert and 1 means edit; selecting a location node deeper than level 0 in the tree
     * sets it to 1.
     */
    public int modo = 0;  //Ingresar=0 editar=1  ,DefaulModo=Ingresar
    private ControlJIFArticulo controlador;
    private JPanel jPanelDescripciones = null;
    private JPanel jPanelInformacionBasica = null;
    private JPanel jPanelInformacionCompras = null;
    private JPanel jPanelInformacionReposicion = null;
    private JPanel jPanelInformacionAdicional = null;
    private JPanel jPanelFoto = null;
    public JTabbedPane jTabbedPaneArticulo = null;
    private IntapTable jTArticulo = null;
    public IntapTable jTUbicacionesArticulo = null;
    public String id = null;
    public String idTemporal = null;
    public boolean status = false;
    public String idTabInfoUbfi;
    private JPopupMenu jPopupMenu = null;
    private JMenuItem jMenuItemBorrarSeleccionada = null;
    private JMenuItem jMenuItemBorrarTodas = null;
    private JPanel jPanel1 = null;
    private JLabel jLabel = null;
    public JLabel jLabelSupCodigoArticulo = null;
    private JLabel jLabel2 = null;
    public JLabel jLabelSupDescripcionArticulo = null;
    private JScrollPane jScrollPane2 = null;
    private JTree jTreeUbicaciones = null;
    private JLabel jLabel1 = null;
    private JLabel jLabel3 = null;
    public IntapTextfield jTFNombreCodigoUbicacion = null;
    private JLabel jLabelPeso = null;
    private JLabel jLabelVolumen = null;
    public MinerosValorTextfield jTFPeso = null;
    public MinerosValorTextfield jTFVolumen = null;
    private JLabel jLabelQuimico = null;
    public JCheckBox jCHBQuimico = null;
    private JScrollPane jScrollPane3 = null;
    private JScrollPane jScrollPane4 = null;
    private JScrollPane jScrollPane5 = null;

    public IntapTable getJTUbicacionesArticulo() {
        if (jTUbicacionesArticulo == null) {
            jTUbicacionesArticulo = new IntapTable();
            // The controller must be assigned before this getter runs, since the table model and
            // its sorter come from the location controller.
            sorterUbicaciones = this.controlador.getControlUbicaciones().inicializarDetallesUbicaciones();
            jTUbicacionesArticulo = new IntapTable(sorterUbicaciones);
            // Negative ipadx, ipady, gridwidth and gridheight values are kept as they are; the
            // popup is only displayed through show(), not through this layout.
            GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
            consGridBagConstraints51.ipady = -40;
            consGridBagConstraints51.ipadx = -181;
            consGridBagConstraints51.gridheight = -1;
            consGridBagConstraints51.gridwidth = -1;
            consGridBagConstraints51.gridy = 1;
            consGridBagConstraints51.gridx = 1;
            // The popup menu is created here as part of the table; it is shown from the mouse
            // listener below.
            jTUbicacionesArticulo.add(getJPopupMenu(), consGridBagConstraints51);
            // Columns 2 and 3 stay in the model but are hidden from the user.
            int ocultos[] = {2, 3}; // columnas a ocultar
            JTableUtil.tamanoColumnas(jTUbicacionesArticulo, ocultos, true);
            // Binding the sorter to the header is what makes header clicks sort the rows, as the
            // tooltip below describes.
            sorterUbicaciones.setTableHeader(jTUbicacionesArticulo.getTableHeader());
            jTUbicacionesArticulo.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            jTUbicacionesArticulo.addMouseListener(new MouseAdapter() {
                public void mouseReleased(MouseEvent e) {
                    // The current row is pushed to the controller both before and after the popup
                    // handling, so the fields reflect the row the user released the mouse on
                    // whether or not the menu opens.
                    controlador.getControlUbicaciones().upRow(jTUbicacionesArticulo);
                    // The popup trigger is checked on release because some platforms report it
                    // there rather than on press; any other release hides an open menu.
                    if (e.isPopupTrigger()) {
                        int x = e.getX();
                        int y = e.getY();
                        jPopupMenu.show(jTUbicacionesArticulo, x, y);
                        jPopupMenu.setVisible(true);

                    } else {
                        jPopupMenu.setVisible(false);
                    }
                    controlador.getControlUbicaciones().upRow(jTUbicacionesArticulo);
                }
            });
            // Clicking the table does not run the input verifier of the component losing focus, so
            // a pending invalid field does not block selecting a row.
            jTUbicacionesArticulo.setVerifyInputWhenFocusTarget(false);
            // Single selection keeps "delete selected location" acting on exactly one row.
            jTUbicacionesArticulo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }
        return jTUbicacionesArticulo;
    }

    /**
     * Built once and reused; the "delete selected" and "delete all" items are separated so they
     * are not picked by mistake.
     */
    private JPopupMenu getJPopupMenu() {
        if (jPopupMenu == null) {
            jPopupMenu = new JPopupMenu();
            jPopupMenu.add(getJMenuItemBorrarSeleccionada());
            jPopupMenu.addSeparator();
            jPopupMenu.add(getJMenuItemBorrarTodas());
        }
        return jPopupMenu;
    }

    private JMenuItem getJMenuItemBorrarSeleccionada() {
        if (jMenuItemBorrarSeleccionada == null) {
            jMenuItemBorrarSeleccionada = new JMenuItem();
            jMenuItemBorrarSeleccionada.setText("Borrar ubicación seleccionada");
            jMenuItemBorrarSeleccionada.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Deletion is offered only for an article that already has an id and once
                    // idTabInfoUbfi has been set; otherwise the menu item does nothing.
                    if (id != null && id.length() > 0) {
                        if (idTabInfoUbfi != null) {
                            int resp = JOptionPane.showConfirmDialog(jTArticulo, "¿Esta seguro que desea eliminar la ubicación?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION);
                            // Only an explicit Yes deletes; No or closing the dialog leaves the
                            // data unchanged.
                            if (resp == JOptionPane.YES_OPTION) {
                                controlador.getControlUbicaciones().delete(jTUbicacionesArticulo);
                            }
                        }
                    }
                }
            });
        }
        return jMenuItemBorrarSeleccionada;
    }

    private JMenuItem getJMenuItemBorrarTodas() {
        if (jMenuItemBorrarTodas == null) {
            jMenuItemBorrarTodas = new JMenuItem();
            jMenuItemBorrarTodas.setText("Borrar todas las ubicaciones");
            jMenuItemBorrarTodas.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Same guard as the single delete: an existing article id and a set
                    // idTabInfoUbfi are both required.
                    if (id != null && id.length() > 0) {
                        if (idTabInfoUbfi != null) {
                            int resp = JOptionPane.showConfirmDialog(jTArticulo, "¿Esta seguro que desea eliminar TODAS las ubicaciones?, \nElija No para regresar y verificar los datos", "Eliminar Todos Los Registro", JOptionPane.YES_NO_OPTION);
                            if (resp == JOptionPane.YES_OPTION) {
                                // Unlike the single delete, this call receives the article table
                                // rather than the locations table.
                                controlador.getControlUbicaciones().deleteAll(jTArticulo);
                            }
                        }
                    }
                }
            });
        }
        return jMenuItemBorrarTodas;
    }

    private JPanel getJPanel1() {
        if (jPanel1 == null) {
            jPanel1 = new JPanel();
            GridBagConstraints consGridBagConstraints132 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints134 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints135 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints136 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints137 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints133 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints138 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints139 = new GridBagConstraints();
            consGridBagConstraints138.insets = new Insets(0, 12, 1, 7);
            consGridBagConstraints138.gridy = 0;
            consGridBagConstraints138.gridx = 2;
            consGridBagConstraints136.insets = new Insets(0, 7, 1, 7);
            consGridBagConstraints136.gridy = 0;
            consGridBagConstraints136.gridx = 0;
            consGridBagConstraints137.insets = new Insets(0, 8, 1, 11);
            consGridBagConstraints137.gridy = 0;
            consGridBagConstraints137.gridx = 1;
            consGridBagConstraints139.insets = new Insets(0, 8, 1, 7);
            consGridBagConstraints139.gridy = 0;
            consGridBagConstraints139.gridx = 3;
            consGridBagConstraints132.insets = new Insets(1, 7, 0, 7);
            consGridBagConstraints132.ipadx = -1;
            consGridBagConstraints132.gridy = 0;
            consGridBagConstraints132.gridx = 0;
            consGridBagConstraints132.anchor = GridBagConstraints.WEST;
            consGridBagConstraints132.weightx = 1.0;
            consGridBagConstraints134.insets = new Insets(1, 12, 0, 7);
            consGridBagConstraints134.ipadx = -76;
            consGridBagConstraints134.gridy = 0;
            consGridBagConstraints134.gridx = 2;
            consGridBagConstraints134.anchor = GridBagConstraints.WEST;
            consGridBagConstraints135.insets = new Insets(1, 8, 0, 7);
            consGridBagConstraints135.ipady = 20;
            consGridBagConstraints135.ipadx = 314;
            consGridBagConstraints135.gridy = 0;
            consGridBagConstraints135.gridx = 3;
            consGridBagConstraints135.anchor = GridBagConstraints.WEST;
            consGridBagConstraints133.insets = new Insets(1, 8, 0, 11);
            consGridBagConstraints133.ipady = 20;
            consGridBagConstraints133.ipadx = 171;
            consGridBagConstraints133.gridy = 0;
            consGridBagConstraints133.gridx = 1;
            consGridBagConstraints133.anchor = GridBagConstraints.WEST;
            consGridBagConstraints134.weightx = 1.0;
            jPanel1.setLayout(new GridBagLayout());
            jPanel1.add(getJLabel(), consGridBagConstraints136);
            jPanel1.add(getJLabelSupCodigoArticulo(), consGridBagConstraints137);
            jPanel1.add(getJLabel2(), consGridBagConstraints138);
            jPanel1.add(getJLabelSupDescripcionArticulo(), consGridBagConstraints139);
            // Minimum, maximum and preferred sizes are all 755x21 so the header strip keeps a
            // fixed size when the frame is resized.
            jPanel1.setMinimumSize(new Dimension(755, 21));
            jPanel1.setMaximumSize(new Dimension(755, 21));
            jPanel1.setPreferredSize(new Dimension(755, 21));
        }
        return jPanel1;
    }

    private JLabel getJLabel() {
        if (jLabel == null) {
            jLabel = new JLabel();
            jLabel.setText("Código de Artículo:");
            jLabel.setComponentOrientation(ComponentOrientation.LEFT_TO_RIGHT);
            jLabel.setPreferredSize(new Dimension(119, 20));
            jLabel.setMinimumSize(new Dimension(119, 20));
            jLabel.setMaximumSize(new Dimension(120, 20));
            jLabel.setFont(new Font("Tahoma", Font.BOLD, 11));
        }
        return jLabel;
    }

    /**
     * Starts empty; the article code is written here from outside through the public field.
     */
    private JLabel getJLabelSupCodigoArticulo() {
        if (jLabelSupCodigoArticulo == null) {
            jLabelSupCodigoArticulo = new JLabel();
            jLabelSupCodigoArticulo.setText("");
            jLabelSupCodigoArticulo.setPreferredSize(new Dimension(171, 20));
            jLabelSupCodigoArticulo.setMinimumSize(new Dimension(171, 20));
            jLabelSupCodigoArticulo.setMaximumSize(new Dimension(171, 20));
        }
        return jLabelSupCodigoArticulo;
    }

    private JLabel getJLabel2() {
        if (jLabel2 == null) {
            jLabel2 = new JLabel();
            jLabel2.setText("Descripción:");
            jLabel2.setPreferredSize(new Dimension(84, 20));
            jLabel2.setMinimumSize(new Dimension(84, 20));
            jLabel2.setMaximumSize(new Dimension(160, 20));
            jLabel2.setFont(new Font("Tahoma", Font.BOLD, 11));
        }
        return jLabel2;
    }

    /**
     * Starts empty; the article description is written here from outside through the public field.
     */
    private JLabel getJLabelSupDescripcionArticulo() {
        if (jLabelSupDescripcionArticulo == null) {
            jLabelSupDescripcionArticulo = new JLabel();
            jLabelSupDescripcionArticulo.setText("");
            jLabelSupDescripcionArticulo.setPreferredSize(new Dimension(314, 20));
            jLabelSupDescripcionArticulo.setMinimumSize(new Dimension(314, 20));
            jLabelSupDescripcionArticulo.setMaximumSize(new Dimension(314, 20));
        }
        return jLabelSupDescripcionArticulo;
    }

    private JScrollPane getJScrollPane2() {
        if (jScrollPane2 == null) {
            jScrollPane2 = new JScrollPane();
            jScrollPane2.setViewportView(getJTreeUbicaciones());
            jScrollPane2.setPreferredSize(new Dimension(400, 181));
            jScrollPane2.setMinimumSize(new Dimension(400, 181));
            jScrollPane2.setMaximumSize(new Dimension(400, 181));
        }
        return jScrollPane2;
    }

    private JTree getJTreeUbicaciones() {
        if (jTreeUbicaciones == null) {
            jTreeUbicaciones = new JTree();
            // The tree built by the controller replaces the one created on the previous line, so
            // the listeners below are attached to the controller's tree.
            jTreeUbicaciones = controlador.getControlUbicaciones().generarArbolInicial();
            jTreeUbicaciones.addTreeSelectionListener(new TreeSelectionListener() {
                public void valueChanged(TreeSelectionEvent e) {
                    // The selection can be cleared (for example when the tree is rebuilt), leaving
                    // no selected node, so a null node is ignored.
                    DefaultMutableTreeNode node = (DefaultMutableTreeNode) jTreeUbicaciones.getLastSelectedPathComponent();
                    if (node == null) {
                        return;
                    }
                    Object nodeInfo = node.getUserObject();
                    // Every node in this tree must carry an UbicacionesPorBodegaTO as its user
                    // object, or this cast throws ClassCastException.
                    UbicacionesPorBodegaTO nodo = (UbicacionesPorBodegaTO) nodeInfo;
                    // nivel is a numeric string; a non-numeric value throws NumberFormatException.
                    // Level above 0 is a location inside a warehouse and switches the form to edit
                    // mode (modo 1); level 0 is the warehouse itself and loads it; any negative
                    // level clears the fields.
                    if (Integer.parseInt(nodo.getNivel()) > 0) {
                        modo = 1;
                        controlador.getControlUbicaciones().subirNodo(nodo);
                    } else if (Integer.parseInt(nodo.getNivel()) == 0) {
                        controlador.getControlUbicaciones().cargarBodega(nodo);
                    } else {
                        controlador.getControlUbicaciones().clearFields();
                    }
                }
            });

            jTreeUbicaciones.addKeyListener(new KeyAdapter() {
                @Override
                public void keyPressed(KeyEvent e) {
                    if (e.getKeyCode() == KeyEvent.VK_F5) {
                        // F5 rebuilds the tree from the controller and stores the new tree in
                        // jTreeUbicaciones before repainting it.
                        jTreeUbicaciones = controlador.getControlUbicaciones().generarArbolInicial();
                        jTreeUbicaciones.repaint();
                    }
                }
            });
        }
        return jTreeUbicaciones;
    }

    private JLabel getJLabel1() {
        if (jLabel1 == null) {
            jLabel1 = new JLabel();
            jLabel1.setText("");
            jLabel1.setPreferredSize(new Dimension(325, 20));
            jLabel1.setMinimumSize(new Dimension(325, 20));
            jLabel1.setMaximumSize(new Dimension(325, 20));
        }
        return jLabel1;
    }

    private JLabel getJLabel3() {
        if (jLabel3 == null) {
            jLabel3 = new JLabel();
            jLabel3.setText("Nombre Ubicación");
            jLabel3.setMinimumSize(new Dimension(157, 20));
            jLabel3.setMaximumSize(new Dimension(157, 20));
        }
        return jLabel3;
    }

    private IntapTextfield getJTFNombreCodigoUbicacion() {
        // Only the last of the two instances created is kept and sized.
        if (jTFNombreCodigoUbicacion == null) {
            jTFNombreCodigoUbicacion = new IntapTextfield();
            jTFNombreCodigoUbicacion = new IntapTextfield();
            jTFNombreCodigoUbicacion.setPreferredSize(new Dimension(157, 20));
            jTFNombreCodigoUbicacion.setMinimumSize(new Dimension(157, 20));
            jTFNombreCodigoUbicacion.setMaximumSize(new Dimension(157, 20));
        }
        return jTFNombreCodigoUbicacion;
    }

    private JLabel getJLabelPeso() {
        if (jLabelPeso == null) {
            jLabelPeso = new JLabel();
            jLabelPeso.setText("Peso");
            jLabelPeso.setMinimumSize(new Dimension(130, 20));
            jLabelPeso.setMaximumSize(new Dimension(130, 20));
        }
        return jLabelPeso;
    }

    private JLabel getJLabelVolumen() {
        if (jLabelVolumen == null) {
            jLabelVolumen = new JLabel();
            jLabelVolumen.setText("Volumen");
            jLabelVolumen.setPreferredSize(new Dimension(111, 20));
            jLabelVolumen.setMinimumSize(new Dimension(111, 20));
            jLabelVolumen.setMaximumSize(new Dimension(111, 20));
        }
        return jLabelVolumen;
    }

    private MinerosValorTextfield getJTFPeso() {
        if (jTFPeso == null) {
            jTFPeso = new MinerosValorTextfield();
            jTFPeso.setName("Peso");
            jTFPeso.setPreferredSize(new Dimension(130, 20));
            jTFPeso.setMinimumSize(new Dimension(130, 20));
            jTFPeso.setMaximumSize(new Dimension(130, 20));
            // Weight is optional, so an empty value does not fail panel validation.
            jTFPeso.setRequerido(false);
            jTFPeso.setLongitud(21);
        }
        return jTFPeso;
    }

    private MinerosValorTextfield getJTFVolumen() {
        if (jTFVolumen == null) {
            // Volume is an optional field, limited to 21 characters like weight.
            jTFVolumen = new MinerosValorTextfield(15, 5);
            jTFVolumen.setName("Volumen");
            jTFVolumen.setRequerido(false);
            jTFVolumen.setPreferredSize(new Dimension(111, 20));
            jTFVolumen.setMinimumSize(new Dimension(111, 20));
            jTFVolumen.setMaximumSize(new Dimension(111, 20));
            jTFVolumen.setLongitud(21);
        }
        return jTFVolumen;
    }

    private JLabel getJLabelQuimico() {
        if (jLabelQuimico == null) {
            jLabelQuimico = new JLabel();
            jLabelQuimico.setText("Es químico ?");
            jLabelQuimico.setHorizontalAlignment(SwingConstants.CENTER);
            jLabelQuimico.setPreferredSize(new Dimension(142, 20));
            jLabelQuimico.setMinimumSize(new Dimension(142, 20));
            jLabelQuimico.setMaximumSize(new Dimension(142, 20));
        }
        return jLabelQuimico;
    }

    private JCheckBox getJCHBQuimico() {
        if (jCHBQuimico == null) {
            jCHBQuimico = new JCheckBox();
            jCHBQuimico.setHorizontalAlignment(SwingConstants.CENTER);
            jCHBQuimico.setPreferredSize(new Dimension(142, 20));
            jCHBQuimico.setMinimumSize(new Dimension(142, 20));
            jCHBQuimico.setMaximumSize(new Dimension(142, 20));
        }
        return jCHBQuimico;
    }

    private JScrollPane getJScrollPane3() {
        if (jScrollPane3 == null) {
            jScrollPane3 = new JScrollPane();
            jScrollPane3.setViewportView(getJTFDescripcionAdicionalIngles());
            // The horizontal bar is never shown and the vertical bar always is, so the pane width
            // does not shift as text grows.
            jScrollPane3.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            jScrollPane3.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            jScrollPane3.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        }
        return jScrollPane3;
    }

    private JScrollPane getJScrollPane4() {
        if (jScrollPane4 == null) {
            jScrollPane4 = new JScrollPane();
            jScrollPane4.setViewportView(getJTFDescripcionAdicionalEspanol());
            // Same scroll policy as the English description pane, keeping both description boxes
            // the same usable width.
            jScrollPane4.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
            jScrollPane4.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            jScrollPane4.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
        }
        return jScrollPane4;
    }

    private JScrollPane getJScrollPane5() {
        if (jScrollPane5 == null) {
            jScrollPane5 = new JScrollPane();
            jScrollPane5.setViewportView(getJTFConsideracion());
            jScrollPane5.setAutoscrolls(true);
            jScrollPane5.setBorder(BorderFactory.createLineBorder(Color.gray, 1));
            jScrollPane5.setFont(new Font("Tahoma", Font.PLAIN, 11));
            jScrollPane5.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
            // Notes pane follows the same scroll policy as the two description panes.
            jScrollPane5.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);
        }
        return jScrollPane5;
    }

    private TabbedPanelAdjuntar getJPNAdjuntar() {
        if (jPNAdjuntar == null) {
            jPNAdjuntar = new TabbedPanelAdjuntar();
            // The panel is built with the controller, so the controller must already be set when
            // this getter first runs.
            jPNAdjuntar = new TabbedPanelAdjuntar(controlador);
            jPNAdjuntar.setName("Adjuntar Archivos");
        }
        return jPNAdjuntar;
    }

    /**
     * Valida cada panel del articulo y lo guarda; si un panel no es valido
     * selecciona su pestana.
     */
    public void guardarData() {
        // Panels are checked one at a time and only the first invalid one gets its tab selected,
        // so the user fixes errors one tab at a time; nothing is written unless all six panels
        // pass.
        if (isOKAllFields(this.jPanelInformacionBasica) == true) {
            if (isOKAllFields(this.jPanelInformacionCompras) == true) {
                if (isOKAllFields(this.jPanelInformacionReposicion) == true) {
                    if (isOKAllFields(this.jPanelInformacionAdicional) == true) {
                        if (isOKAllFields(this.jPanelDescripciones) == true) {
                            if (isOKAllFields(this.jPanelFoto) == true) {
                                // The save runs in three steps: insert into the temporary table,
                                // run the transaction keyed by idTemporal, then delete the
                                // temporary rows; insertTransaction needs idTemporal to still hold
                                // its value here.
                                controlador.insertTemporal(jTArticulo);
                                controlador.insertTransaction(jTArticulo, idTemporal);
                                controlador.deleteTemporal(idTemporal);
                                // idTemporal is cleared only after deleteTemporal has used it, and
                                // status turns true only on this path, so status signals that a
                                // full save completed.
                                idTemporal = null;
                                status = true;
                            } else {
                                // Tab indices follow the order of the checks above: 0 basica, 1
                                // compras, 2 reposicion, 3 adicional, 4 descripciones, 5 foto;
                                // reordering the tabs means changing these numbers too.
                                this.jTabbedPaneArticulo.setSelectedIndex(5);
                            }
                        } else {
                            this.jTabbedPaneArticulo.setSelectedIndex(4);
                        }
                    } else {
                        this.jTabbedPaneArticulo.setSelectedIndex(3);
                    }
                } else {
                    this.jTabbedPaneArticulo.setSelectedIndex(2);
                }
            } else {
                this.jTabbedPaneArticulo.setSelectedIndex(1);
            }
        } else {
            this.jTabbedPaneArticulo.setSelectedIndex(0);
        }
    }
}
