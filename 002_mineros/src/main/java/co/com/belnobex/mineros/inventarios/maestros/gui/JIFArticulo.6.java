package co.com.belnobex.mineros.inventarios.maestros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.util.JTableUtil;
import co.com.belnobex.mineros.inventarios.maestros.control.ControlJIFArticulo;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConFechas;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.sql.SQLException;
import java.util.HashMap;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;

public class JIFArticulo extends IntapJIFrame {
    private TableSorter sorter;
    private ControlJIFArticulo controlador;
    private JLabel jLabelFoto = null;
    private JScrollPane jScrollPane = null;
    private IntapTable jTArticulo = null;
    public int tab=0;
    private JPanel jPanelUsuario = null;
    private JLabel jLabelUsuarioSt = null;
    private JLabel jLabelFechaSt = null;
    private JLabel jLBUsuarioSt = null;
    private JLabel jLBFechaSt = null;
    private JPopupMenu jPopupMenu = null;
   
    private JLabel getJLabelFoto() {
        if (jLabelFoto == null) {
            jLabelFoto = new JLabel();
            jLabelFoto.setText("Foto");
            jLabelFoto.setMinimumSize(new Dimension(160, 20));
            jLabelFoto.setMaximumSize(new Dimension(160, 20));
            jLabelFoto.setPreferredSize(new Dimension(160, 20));
            jLabelFoto.setHorizontalAlignment(JLabel.LEFT);
                  
        }
        return jLabelFoto;
    }
   
    private IntapTable getJTArticulo() {
        int[] visibles = null;
        if (jTArticulo == null) {
            jTArticulo = new IntapTable();
            // Only this second table is kept. The one created on the line above is replaced
            // straight away.
            jTArticulo = new IntapTable(sorter);
            // The sorter must already exist when the table is first built. The header is wired to
            // it so that clicks on a column header reorder the rows.
            sorter.setTableHeader(jTArticulo.getTableHeader());
            jTArticulo.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
            // Columns shown depend on the selected tab
            switch(tab){
                case 0:{
                    visibles = new int[] {1,2,15,17,19,22};
                    break;
                }
                case 1:{
                    visibles = new int[] {1,23,25,27,28};
                    break;
                }
                case 2:{
                    visibles = new int[] {1,30,31,33,34,35,36,37};
                    break;
                }
                case 3:{
                    visibles = new int[] {1,38,39,40,41,42,43,44,45};
                    break;
                }
                case 4:{
                    visibles = new int[] {1,46,47};
                    break;
                }
                case 5:{
                    visibles = new int[] {1,48};
                    break;
                }
                // Any tab outside 0–5 leaves visibles null when it is passed to tamanoColumnas.
                default:{
                    break;
                }
            }
            // Column 1 is listed for every tab, so it stays visible whichever tab is selected.
            JTableUtil.tamanoColumnas(jTArticulo,visibles,true);
            jTArticulo.addMouseListener(new MouseAdapter(){
                // The popup is opened on release because some platforms report the popup trigger
                // only on release. jPopupMenu must be assigned before the first click.
                public void mouseReleased( MouseEvent e ){
                    if(e.isPopupTrigger()){
                        int x = e.getX();
                        int y = e.getY();
                        jPopupMenu.show(jTArticulo, x, y);
                        jPopupMenu.setVisible(true);
                    }else{
                        jPopupMenu.setVisible(false);
                    }
                            
                                // This runs on every mouse release, whether or not the popup was
                                // shown.
                                controlador.upRow(jTArticulo);
                            }
                        }
                        );
            jTArticulo.setVerifyInputWhenFocusTarget(false);
            // Single selection leaves at most one selected row for controlador.upRow to read.
            jTArticulo.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        }
        return jTArticulo;
    }
    /**
     * Shows only the given columns (visibles true) or hides the given ones (visibles false)
     * by setting their widths.
     */
    private void tamanoColumnasRestore(IntapTable table,int[] elementos,boolean visibles)
    {
        int totCols = table.getColumnCount();
        // Visible indices are stored as string keys, such as "48", and looked up the same way in
        // the loop below.
        HashMap box = new HashMap();
        if(visibles){
            for(int i = 0;i<elementos.length;i++)
            {
                box.put(elementos[i]+"","");
                // Only the maximum and preferred widths are set here. The minimum width is left as
                // it was, so a column shrunk to 0 earlier keeps a minimum of 0.
                table.getColumnModel().getColumn(elementos[i]).setMaxWidth(200);
                table.getColumnModel().getColumn(elementos[i]).setMaxWidth(200);
                table.getColumnModel().getColumn(elementos[i]).setPreferredWidth(200);
            }
            // Min, max and preferred are all set to 0, so the user cannot drag the column wider
            // again.
            for(int i = 0;i < totCols;i++){
                if(!box.containsKey(i+"")){
                    table.getColumnModel().getColumn(i).setMinWidth(0);
                    table.getColumnModel().getColumn(i).setMaxWidth(0);
                    table.getColumnModel().getColumn(i).setPreferredWidth(0);
                }
            }
        }else{
            for(int i = 0;i<elementos.length;i++){
                // In hide mode, only indices below the column count are zeroed.
                if(elementos[i] < totCols){
                    table.getColumnModel().getColumn(elementos[i]).setMinWidth(0);
                    table.getColumnModel().getColumn(elementos[i]).setMaxWidth(0);
                    table.getColumnModel().getColumn(elementos[i]).setPreferredWidth(0);
                }else{
                    table.getColumnModel().getColumn(elementos[i]).setMinWidth(200);
                    table.getColumnModel().getColumn(elementos[i]).setMaxWidth(200);
                    table.getColumnModel().getColumn(elementos[i]).setPreferredWidth(200);
                }
            }
        }
    }
    private JScrollPane getJScrollPane() {
        if (jScrollPane == null) {
            jScrollPane = new JScrollPane();
            jScrollPane.setViewportView(getJTArticulo());
            // Preferred, minimum and maximum are all the same, so the layout cannot stretch or
            // shrink the table area.
            jScrollPane.setPreferredSize(new Dimension(755,141));
            jScrollPane.setMinimumSize(new java.awt.Dimension(755,141));
            jScrollPane.setMaximumSize(new java.awt.Dimension(755,141));
           
        }
        return jScrollPane;
    }
   
    /**
     * This method initializes jPanelUsuario
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJPanelUsuario() {
        if (jPanelUsuario == null) {
            jPanelUsuario = new JPanel();
            GridBagConstraints consGridBagConstraints47 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints48 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints49 = new GridBagConstraints();
            GridBagConstraints consGridBagConstraints50 = new GridBagConstraints();
            consGridBagConstraints47.insets = new Insets(5, 0, 1, 2);
            consGridBagConstraints47.gridy = 0;
            consGridBagConstraints47.gridx = 0;
            consGridBagConstraints47.anchor = GridBagConstraints.WEST;
            consGridBagConstraints48.insets = new Insets(2, 0, 5, 2);
            consGridBagConstraints48.gridy = 1;
            consGridBagConstraints48.gridx = 0;
            // The large right inset keeps the value labels packed against the left edge of the
            // 466-pixel panel.
            consGridBagConstraints50.insets = new Insets(2, 3, 6, 544);
            consGridBagConstraints50.gridy = 1;
            consGridBagConstraints50.gridx = 1;
            consGridBagConstraints49.insets = new Insets(5, 3, 1, 544);
            consGridBagConstraints49.gridy = 0;
            consGridBagConstraints49.gridx = 1;
            consGridBagConstraints49.anchor = GridBagConstraints.WEST;
            consGridBagConstraints50.anchor = GridBagConstraints.WEST;
            consGridBagConstraints48.anchor = GridBagConstraints.WEST;
            jPanelUsuario.setLayout(new GridBagLayout());
            // The layout is two rows: captions are in column 0 and their values in column 1. Row 0
            // holds the user and row 1 holds the date.
            jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints47);
            jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints48);
            jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints49);
            jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints50);
            jPanelUsuario.setPreferredSize(new Dimension(466,45));
            jPanelUsuario.setMinimumSize(new Dimension(466,45));
            jPanelUsuario.setMaximumSize(new Dimension(466,45));
        }
        return jPanelUsuario;
    }
    /**
     * This method initializes jLabelUsuarioSt
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelUsuarioSt() {
        if (jLabelUsuarioSt == null) {
            jLabelUsuarioSt = new JLabel();
            jLabelUsuarioSt.setText("Usuario:");
            jLabelUsuarioSt.setPreferredSize(new Dimension(54, 16));
            jLabelUsuarioSt.setMinimumSize(new Dimension(54, 16));
            jLabelUsuarioSt.setMaximumSize(new Dimension(54, 16));
        }
        return jLabelUsuarioSt;
    }
    /**
     * This method initializes jLabelFechaSt
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLabelFechaSt() {
        if (jLabelFechaSt == null) {
            jLabelFechaSt = new JLabel();
            jLabelFechaSt.setText("Fecha:");
            jLabelFechaSt.setPreferredSize(new Dimension(54, 16));
            jLabelFechaSt.setMinimumSize(new Dimension(54, 16));
            jLabelFechaSt.setMaximumSize(new Dimension(54, 16));
        }
        return jLabelFechaSt;
    }
    /**
     * This method initializes jLBUsuarioSt
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLBUsuarioSt() {
        if (jLBUsuarioSt == null) {
            jLBUsuarioSt = new JLabel();
            // The user name is read once, when the label is first created. Later changes to
            // VentanaLogueo.usuario are not reflected.
            jLBUsuarioSt.setText(VentanaLogueo.usuario);
            jLBUsuarioSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
            jLBUsuarioSt.setPreferredSize(new Dimension(152, 16));
            jLBUsuarioSt.setMinimumSize(new Dimension(152, 16));
            jLBUsuarioSt.setMaximumSize(new Dimension(152, 16));
        }
        return jLBUsuarioSt;
    }
    /**
     * This method initializes jLBFechaSt
     *
     * @return javax.swing.JLabel
     */
    private JLabel getJLBFechaSt() {
        if (jLBFechaSt == null) {
            jLBFechaSt = new JLabel();
            try {
                // This uses the timestamp from VentanaPrincipal.dc, so the label shows that
                // source's time rather than the local machine's time.
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
            } catch (SQLException ex) {
                // If reading the timestamp fails, the label falls back to the local clock instead
                // of staying empty. The error is printed but not rethrown.
                jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new java.sql.Timestamp(System.currentTimeMillis()),"/",false));
                ex.printStackTrace();
            }
            jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
            jLBFechaSt.setPreferredSize(new Dimension(152, 15));
            jLBFechaSt.setMinimumSize(new Dimension(152, 15));
            jLBFechaSt.setMaximumSize(new Dimension(152, 15));
        }
        return jLBFechaSt;
    }
}
