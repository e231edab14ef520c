package co.com.belnobex.mineros.inventarios.requisiciones.reintegros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.reintegros.control.ControlJIFReintegros;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapJTFHora;
import com.intap.intap.gui.textField.IntapTextfield;
import java.awt.Dimension;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

/**
 * Internal frame that lists reintegros in a sortable table. Double-clicking a row opens an edit
 * dialog chosen by the requisition type in jCBTipReq. The public String fields hold the values of
 * the selected row and are passed to that dialog as they stand.
 */
public class JIFReintegros extends IntapJIFrame {
    public String desProyecto;
    public String codProyecto;
    public String nombComprador;
    public String idComprador;
    public String tipoVenta;
    public String tipoOT;
    public String tipoOTDescripcion;
    public String numOT;
    public String numReintegro;
    public IntapJTFHora jHRHoraElabReint;
    public JDateChooser jDCFecReint;
    public String idProyecto;
    ControlJIFReintegros controlador;
    private JIFReintegros jIFReqCentCostos;
    private TableSorter sorter;
    private JScrollPane jScrollPane = null;
    public IntapTable jTRequisiciones = null;
    private JLabel jLabel = null;
    public IntapTextfield jTFcodVehic = null;
    public IntapComboBox jCBTipReq = null;
    private JLabel jLabel1 = null;
    public IntapTextfield jTFNroRequis = null;
    public JDateChooser jDCFecha;
    public String idCentroCostos = "";
    public String desCentroCostos = "";
    public String idTipVehiculo = "";
    public String idVehiculo = "";
    public String codTipVehiculo = "";
    public String codVehiculo = "";
    public String desTipVehiculo = "";
    public String desVehiculo = "";
    public String codCentroCostos = "";
    public String numRequisic = "";
    public String lugarEntrega = "";
    public String observaciones = "";
    public String usuarioElabora = "";
    public String numdespacho = "";
    public IntapJTFHora jHRHoraElab = null;
    public IntapJTFHora jHRHoraElabDesp;
    public JDateChooser jDCFecDesp;

    /**
     * Builds the table only on the first call and returns the same instance afterwards. Its model
     * comes from the sorter field, so sorter must already be assigned when this first runs.
     */
    private IntapTable getJTRequisiciones() {
        if (this.jTRequisiciones == null) {
            jTRequisiciones = new IntapTable();
            // This instance replaces the one created on the line above, so only the table built on
            // the sorter gets the column sizes, header and listeners below.
            this.jTRequisiciones = new IntapTable(sorter);
            jTRequisiciones.setAutoResizeMode(IntapTable.AUTO_RESIZE_OFF);
            // Column hiding needs the final column count, so it runs after the model is attached
            // and before the header is wired to the sorter.
            tamanoColumnas(this.jTRequisiciones);
// Wiring the sorter to this header is what turns header clicks into sorting.
this.sorter.setTableHeader(this.jTRequisiciones.getTableHeader());
                this.jTRequisiciones.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");

                this.jTRequisiciones.addMouseListener(new MouseAdapter() {

                    public void mouseReleased(MouseEvent e) {
                        // This runs on every mouse release, before the double-click check, so the
                        // row-value fields read below are read only after it has been called.
                        controlador.upRow(jTRequisiciones);
                        // double click opens the selected reintegro for editing, by requisition type
                        if(e.getClickCount()==2){
                            // A blank or null reintegro number means no row is loaded, and the
                            // user gets the "Sin Reintegro" error instead of a dialog.
                            if(numReintegro!=null && numReintegro.trim().length()>0){
                                // The selected type code decides which edit panel opens: V1, V2
                                // and V3 are sales, OT, PR, VE and CC are the others. Any other
                                // code does nothing on double click.
                                boolean venta=jCBTipReq.getSelectedItem().toString().equals("V1")||jCBTipReq.getSelectedItem().toString().equals("V2")||
                                            jCBTipReq.getSelectedItem().toString().equals("V3");
                                boolean ot=jCBTipReq.getSelectedItem().toString().equals("OT");
                                boolean pry=jCBTipReq.getSelectedItem().toString().equals("PR");
                                boolean vehic=jCBTipReq.getSelectedItem().toString().equals("VE");
                                boolean cc=jCBTipReq.getSelectedItem().toString().equals("CC");
                                if(cc){
                                    // Cost-centre and vehicle reintegros are gated by
                                    // validaUsCentCostos and projects by validaUsProyectos. The OT
                                    // and sale branches open their dialogs without a user check.
                                    if(controlador.validaUsCentCostos()){
                                        PanelEditaReintCC panNuevReq=new PanelEditaReintCC(controlador.getId(),desCentroCostos
                                                ,idCentroCostos,codCentroCostos, numRequisic, lugarEntrega,
                                                observaciones, jDCFecReint.getDateyyyymmddFormatDate(), jHRHoraElabReint.getText(),
                                                usuarioElabora, numReintegro, numdespacho,
                                                jDCFecDesp.getDateyyyymmddFormatDate(), jHRHoraElabDesp.getText(), "", jDCFecha.getDateyyyymmddFormatDate(),jHRHoraElab.getText(),"");
                                        IntapPopupDialog cd = IntapPopupDialog
                                                .getNoModalInstance(panNuevReq,
                                                VentanaPrincipal.vtp, "Editar Reintegro  No.: "+
                                                numReintegro, 720, 525);

                                        // Every branch applies the same sequence of cambiarEstado
                                        // calls to its dialog. A change to one branch should be
                                        // made to all of them.
                                        cd.cambiarEstado( 0,true );

                                        cd.cambiarEstado( 4,true );
                                        cd.cambiarEstado( 1,true );
                                        cd.cambiarEstado( 6,false );
                                        cd.cambiarEstado( 7,false );
                                        cd.cambiarEstado( 2,false );
                              panNuevReq.setCdpadre(cd);
                            // Modality is set before setVisible so that the call blocks until the
                            // dialog closes.
                            cd.setModal(true);
                            cd.setVisible(true);
                            // nuevo and select run only after the dialog is closed, so the table
                            // is reloaded with whatever the edit saved.
                            controlador.nuevo();
                            controlador.select(jTRequisiciones);
                                    }else{
                                        JOptionPane.showMessageDialog( VentanaPrincipal.vtp, "No es un usuario válido para realizar esta acción, debe ser autorizado o responsable del centro de costos", "usuario no válido", JOptionPane.ERROR_MESSAGE );
                                    }
                        }else if(ot){
                            // OT reintegros carry numOT, tipoOT and tipoOTDescripcion in place of
                            // the cost-centre fields.
                            PanelEditaReintOT panNuevReq=new PanelEditaReintOT(controlador.getId(),numOT
                                                , tipoOT, numRequisic, lugarEntrega,
                                                observaciones, jDCFecReint.getDateyyyymmddFormatDate(), jHRHoraElabReint.getText(),
                                                usuarioElabora, numReintegro, numdespacho,
                                                jDCFecDesp.getDateyyyymmddFormatDate(), jHRHoraElabDesp.getText(), "", jDCFecha.getDateyyyymmddFormatDate(),jHRHoraElab.getText(),"",
                                                tipoOTDescripcion);
                                        IntapPopupDialog cd = IntapPopupDialog
                                                .getNoModalInstance(panNuevReq,
                                                VentanaPrincipal.vtp, "Editar Reintegro  No.: "+
                                                numReintegro, 720, 525);

                                        cd.cambiarEstado( 0,true );

                                        cd.cambiarEstado( 4,true );
                                        cd.cambiarEstado( 1,true );
                                        cd.cambiarEstado( 6,false );
                                        cd.cambiarEstado( 7,false );
                                        cd.cambiarEstado( 2,false );
                              panNuevReq.setCdpadre(cd);
                            cd.setModal(true);
                            cd.setVisible(true);
                            controlador.nuevo();
                            controlador.select(jTRequisiciones);
                                }else if(pry){
                                    if(controlador.validaUsProyectos()){
                                        PanelEditaReintPR panNuevReq=new PanelEditaReintPR(controlador.getId(),desProyecto
                                                ,idProyecto,codProyecto, numRequisic, lugarEntrega,
                                                observaciones, jDCFecReint.getDateyyyymmddFormatDate(), jHRHoraElabReint.getText(),
                                                usuarioElabora, numReintegro, numdespacho,
                                                jDCFecDesp.getDateyyyymmddFormatDate(), jHRHoraElabDesp.getText(), "", jDCFecha.getDateyyyymmddFormatDate(),jHRHoraElab.getText(),"");
                                        IntapPopupDialog cd = IntapPopupDialog
                                                .getNoModalInstance(panNuevReq,
                                                VentanaPrincipal.vtp, "Editar Reintegro  No.: "+
                                                numReintegro, 720, 525);

                                        cd.cambiarEstado( 0,true );

                                        cd.cambiarEstado( 4,true );
                                        cd.cambiarEstado( 1,true );
                                        cd.cambiarEstado( 6,false );
                                        cd.cambiarEstado( 7,false );
                                        cd.cambiarEstado( 2,false );
                              panNuevReq.setCdpadre(cd);
                            cd.setModal(true);
                            cd.setVisible(true);
                            controlador.nuevo();
                            controlador.select(jTRequisiciones);
                                    }else{
                                        JOptionPane.showMessageDialog( VentanaPrincipal.vtp, "No es un usuario válido para realizar esta acción, debe ser autorizado o responsable del Proyecto", "usuario no válido", JOptionPane.ERROR_MESSAGE );
                                    }
                }else if(venta){
                                    // Maps the sale code to the label shown in the panel. Because
                                    // this branch is reached only for V1, V2 or V3, the "-"
                                    // default is never kept.
                                    String tipoVentDes="-";
                                    if( jCBTipReq.getSelectedItem().toString().equals("V1")){
                                        tipoVentDes="Tercero";
                                    }else if( jCBTipReq.getSelectedItem().toString().equals("V2")){
                                        tipoVentDes="Empleado";
                                    }else if( jCBTipReq.getSelectedItem().toString().equals("V3")){
                                        tipoVentDes="Empresa";
                                    }
                                    PanelEditaReintVT panNuevReq=new PanelEditaReintVT(controlador.getId(),desCentroCostos
                                                ,idCentroCostos,codCentroCostos, tipoVenta,tipoVentDes,idComprador,nombComprador, numRequisic,
                                                lugarEntrega,observaciones, jDCFecReint.getDateyyyymmddFormatDate(),
                                                jHRHoraElabReint.getText(),usuarioElabora, numReintegro, numdespacho,
                                                jDCFecDesp.getDateyyyymmddFormatDate(), jHRHoraElabDesp.getText(), "", jDCFecha.getDateyyyymmddFormatDate(),jHRHoraElab.getText(),"");
                                    IntapPopupDialog cd = IntapPopupDialog
                                                .getNoModalInstance(panNuevReq,
                                                VentanaPrincipal.vtp, "Editar Reintegro  No.: "+
                                                numReintegro, 720, 525);
                                     cd = IntapPopupDialog
                                            .getNoModalInstance(panNuevReq,
                                                VentanaPrincipal.vtp, "Crear Reintegro ", 570, 425);
                                    cd.cambiarEstado( 0,true );
                                    cd.cambiarEstado( 4,true );
                                    cd.cambiarEstado( 1,true );
                                    cd.cambiarEstado( 6,false );
                                    cd.cambiarEstado( 7,false );
                                    cd.cambiarEstado( 2,false );
                                    // The parent dialog must be set before refrescarToolbar is
                                    // called. Only the sale branch refreshes its toolbar here.
                                    panNuevReq.setCdpadre(cd);
                                    panNuevReq.refrescarToolbar();
                            cd.setModal(true);
                            cd.setVisible(true);
                            controlador.nuevo();
                            controlador.select(jTRequisiciones);
                            }else if(vehic){
                                    if(controlador.validaUsCentCostos()){
                                        PanelEditaReintVE panNuevReq=new PanelEditaReintVE(controlador.getId(),desCentroCostos
                                                ,idCentroCostos,codCentroCostos, desVehiculo,idVehiculo, codVehiculo,
                                                desTipVehiculo,idTipVehiculo,codTipVehiculo,numRequisic, lugarEntrega,
                                                observaciones, jDCFecReint.getDateyyyymmddFormatDate(), jHRHoraElabReint.getText(),
                                                usuarioElabora, numReintegro, numdespacho,
                                                jDCFecDesp.getDateyyyymmddFormatDate(), jHRHoraElabDesp.getText(), "", jDCFecha.getDateyyyymmddFormatDate(),jHRHoraElab.getText(),"");
                                        IntapPopupDialog cd = IntapPopupDialog
                                                .getNoModalInstance(panNuevReq,
                                                VentanaPrincipal.vtp, "Editar Reintegro  No.: "+
                                                numReintegro, 720, 525);

                                        cd.cambiarEstado( 0,true );

                                        cd.cambiarEstado( 4,true );
                                        cd.cambiarEstado( 1,true );
                                        cd.cambiarEstado( 6,false );
                                        cd.cambiarEstado( 7,false );
                                        cd.cambiarEstado( 2,false );
                              panNuevReq.setCdpadre(cd);
                            cd.setModal(true);
                            cd.setVisible(true);
                            controlador.nuevo();
                            controlador.select(jTRequisiciones);
                                    }else{
                                        JOptionPane.showMessageDialog( VentanaPrincipal.vtp, "No es un "
                                                + "usuario válido para realizar esta acción, debe ser autorizado o responsable del centro de costos", 
                                                "usuario no válido", JOptionPane.ERROR_MESSAGE );
                                    }
                                    
                                }
                            }else{
                                // Shown when a row is double-clicked while no reintegro number is
                                // loaded.
                                JOptionPane.showMessageDialog( jIFReqCentCostos,
                                        "Debe seleccionar un reintegro",
                                        "Sin Reintegro",
                                        JOptionPane.ERROR_MESSAGE );
                            }
                        }
                    }
                    });

             // With this off, clicking the table does not first run the input verifier of the
             // field that holds focus.
             jTRequisiciones.setVerifyInputWhenFocusTarget(false);
            // Single selection keeps the row-value fields tied to exactly one reintegro.
            jTRequisiciones.setSelectionMode( ListSelectionModel.SINGLE_SELECTION);
         }
        return this.jTRequisiciones;

    }

    /**
     * Fits the columns to their content, then collapses the internal columns so they stay in the
     * model but do not show.
     */
    private void tamanoColumnas(IntapTable table) {


        // Autosizing must come first, or it would give the hidden columns their width back.
        table.autoSizeColumnWidth();
        // columns hidden from the user by collapsing them to zero width
        int[] ocultos = {4,7,10,13,16, 17, 19, 22, 28, 29, 30, 31, 33, 35};
        // Indexes at or beyond the column count are skipped. For example, with 20 columns only 4,
        // 7, 10, 13, 16, 17 and 19 are hidden, and 22 through 35 are ignored.
        int totCols = table.getColumnCount();
        for (int i = 0; i < ocultos.length; i++) {
            if (ocultos[i] < totCols) {
                // Minimum, maximum and preferred widths are all set to zero. A zero maximum also
                // stops the user from dragging the column open again.
                table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
                table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
            }
        }
    }

    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJTRequisiciones());
            // Preferred, minimum and maximum are all 700x364, so the layout can neither stretch
            // nor shrink the table area.
            jScrollPane.setPreferredSize(new Dimension(700, 364));
        jScrollPane.setMinimumSize(new Dimension(700, 364));
        jScrollPane.setMaximumSize(new Dimension(700, 364));
        }
        return jScrollPane;
    }

    /**
     * This method initializes jLabel
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel() {
        if (jLabel == null) {
            jLabel = new JLabel();
            jLabel.setText("Tipo de Vehículo");
            jLabel.setPreferredSize(new Dimension(222, 16));
        jLabel.setMinimumSize(new Dimension(222, 16));
        jLabel.setMaximumSize(new Dimension(222, 16));
            jLabel.setHorizontalAlignment(SwingConstants.LEADING);
            jLabel.setHorizontalTextPosition(SwingConstants.LEADING);
            // getResource returns null when the image is not on the classpath, and the ImageIcon
            // constructor then throws.
            jLabel.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabel;
    }

    /**
     * This method initializes jTFcodVehic
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFcodVehic() {
        if (jTFcodVehic == null) {
            jTFcodVehic = new IntapTextfield();
            jTFcodVehic.setName("Código de vehículo");
            jTFcodVehic.setPreferredSize(new Dimension(104, 20));
        jTFcodVehic.setMinimumSize(new Dimension(104, 20));
        jTFcodVehic.setMaximumSize(new Dimension(104, 20));
        // Disabled and not editable: the vehicle code is filled only by code, never typed in.
        jTFcodVehic.setEnabled(false);
        jTFcodVehic.setEditable(false);
        }
        return jTFcodVehic;
    }

    /**
     * This method initializes jLabel1
     * 
     * @return javax.swing.JLabel
     */
    private JLabel getJLabel1() {
        if (jLabel1 == null) {
            jLabel1 = new JLabel();
            jLabel1.setText("Nro de requisición");
            jLabel1.setPreferredSize(new Dimension(107, 16));
        jLabel1.setMinimumSize(new Dimension(107, 16));
        jLabel1.setMaximumSize(new Dimension(15, 16));
            jLabel1.setHorizontalAlignment(SwingConstants.LEADING);
            jLabel1.setHorizontalTextPosition(SwingConstants.LEADING);
            jLabel1.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
        }
        return jLabel1;
    }

    /**
     * This method initializes jTFNroRequis
     * 
     * @return com.intap.intap.gui.textField.IntapTextfield
     */
    private IntapTextfield getJTFNroRequis() {
        if (jTFNroRequis == null) {
            jTFNroRequis = new IntapTextfield();
            // Preferred, minimum and maximum are equal so the field keeps a fixed 107x20 size.
            jTFNroRequis.setPreferredSize(new Dimension(107, 20));
        jTFNroRequis.setMinimumSize(new Dimension(107, 20));
        jTFNroRequis.setMaximumSize(new Dimension(107, 20));
            jTFNroRequis.setName("Nro de requisición");
            jTFNroRequis.setTipo(1);
            jTFNroRequis.setLongitud(20420);
        }
        return jTFNroRequis;
    }

    /**
     * This method initializes jDCFecha
     * 
     * @return com.intap.intap.gui.otros.JDateChooser
     */
    private JDateChooser getJDCFecha() {
        if (jDCFecha == null) {
            jDCFecha = new JDateChooser();
            jDCFecha.setName("Fecha Final");
            // Fixed 119x20 size, the same on all three size settings.
            jDCFecha.setMinimumSize(new Dimension(119, 20));
            jDCFecha.setMaximumSize(new Dimension(119, 20));
            jDCFecha.setPreferredSize(new Dimension(119, 20));
        }
        return jDCFecha;
    }

   
}
