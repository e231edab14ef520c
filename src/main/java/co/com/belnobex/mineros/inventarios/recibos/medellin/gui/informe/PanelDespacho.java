/*
 * Shows a fixed-size modal dialog with a table over a given TableSorter, plus two buttons. The
 * constructor stores the sorter and then builds the content pane, so the lazy getters can read it.
 * Because the dialog is made modal and then shown inside the constructor, construction returns
 * only after the dialog closes. Only the cancel button has a listener, and it closes the dialog
 * through cerrar.
 */
package co.com.belnobex.mineros.inventarios.recibos.medellin.gui.informe;

import co.com.belnobex.mineros.VentanaPrincipal;

import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class PanelDespacho extends JDialog {
    private JPanel jContentPane = null;
    private TableSorter sorter;
    private JScrollPane jScrollPane = null;
    private IntapTable jTable = null;
    private JButton jButton = null;
    private JButton jButton1 = null;
    /**
     * Crea el dialogo modal que muestra la tabla del sorter dado
     */
    public PanelDespacho(TableSorter sorter) {
        // The dialog is owned by the static VentanaPrincipal.vtp window, so it stays tied to that
        // window.
        super(VentanaPrincipal.vtp);
        initialize(sorter);
    }

    /**
     * This method initializes this
     * 
     * @return void
     */
    private void initialize(TableSorter sorter) {
        // This must come before getJContentPane, because getJTable builds the table from this
        // field.
        this.sorter = sorter;
        this.setSize(300, 200);
        this.setContentPane(getJContentPane());
        this.setLocationRelativeTo(null);
        // Modality is set before showing, so setVisible(true) blocks this thread until cerrar or
        // the window close hides the dialog.
        this.setModal(true);
        this.setVisible(true);
    }

    /**
     * This method initializes jContentPane
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJContentPane() {
        if (jContentPane == null) {
            jContentPane = new JPanel();
            // With no layout manager, each child is placed by its setBounds call, and the children
            // do not move when the dialog is resized.
            jContentPane.setLayout(null);
            jContentPane.add(getJScrollPane(), null);
            jContentPane.add(getJButton(), null);
            jContentPane.add(getJButton1(), null);
          }
        return jContentPane;
    }

    /**
     * This method initializes jTable
     * 
     * @return IntapTable
     */
    private IntapTable getJTable() {
        // The table is created once, on first request, over the sorter stored by initialize.
        if (jTable == null) {
            jTable = new IntapTable();
            jTable = new IntapTable(sorter);
            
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
            jScrollPane.setBounds(4, 11, 276, 115);
            jScrollPane.setViewportView(getJTable());
        }
        return jScrollPane;
    }

    /**
     * This method initializes jButton
     * 
     * @return javax.swing.JButton
     */
    private JButton getJButton() {
        if (jButton == null) {
            jButton = new JButton();
            jButton.setBounds(8, 139, 121, 18);
            jButton.setText("Generar Informe");
        }
        return jButton;
    }

    /**
     * This method initializes jButton1
     * 
     * @return javax.swing.JButton
     */
    private JButton getJButton1() {
        if (jButton1 == null) {
            jButton1 = new JButton();
            jButton1.setBounds(136, 139, 121, 18);
            jButton1.setText("Cancelar");
            jButton1.addActionListener(new ActionListener() { 
                public void actionPerformed(ActionEvent e) {    
                    cerrar();
                }
            });
        }
        return jButton1;
    }
    /**
     * Hiding the dialog lets the blocked modal setVisible call return, and dispose then frees the
     * window's native resources.
     */
    protected void cerrar() {
        this.setVisible(false);
        this.dispose();
    }
}
