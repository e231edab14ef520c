/*
 * Shows a modal dialog that lists requested-quantity rows in a table, with a button that closes
 * it. The constructor stores the header and row vectors before calling initialize, because the
 * lazy getters that build the table model read them. initialize builds the content pane, which in
 * turn creates the scroll pane and table, and then shows the dialog. Since setModal(true) comes
 * before setVisible(true), the constructor returns only after the dialog has been closed through
 * cerrar.
 */
package co.com.belnobex.mineros.compras.solicitudes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.util.JTableUtil;

import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.MyTableModelForVector;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;

/**
 * Panel donde se muestran las Cantidades solicitadas que se relacionaron con la solicitud.
 */
public class PanelCantidadesSolicitadasCO  extends JDialog{
	
	private PanelCantidadesSolicitadasCO panel;
	
    private PanelNuevaSolicitudCO guiPadre;
    
    private MyTableModelForVector myTmDetalleSolicitudesCO;
    
    private Vector datosEncabezado = new Vector();
	
    private Vector datosTabla = new Vector();

	protected JPanel jContentPane = null;
	
	private JLabel jLabelDescripcion = null;

	private JScrollPane jScrollPane = null;

	private IntapTable jTable = null;

	private JButton jButtonCerrar = null;
	
	/**
	 * The vectors are assigned to the fields as given, and the main window is passed as the
	 * dialog's owner.
	 */
	public PanelCantidadesSolicitadasCO( PanelNuevaSolicitudCO guiPadre, Vector newDatosEncabezado , Vector newDatosTabla  ) {
		super(VentanaPrincipal.vtp);
		datosTabla = newDatosTabla;
		datosEncabezado = newDatosEncabezado;
		initialize(guiPadre);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(  PanelNuevaSolicitudCO guiPadre  ) {
	    this.guiPadre = guiPadre;
		panel = this;
		this.setSize(714, 281);
		this.setContentPane(getJContentPane());
		this.setTitle("Detalle de cantidades solicitadas  -  Proyecto o Centro de costos");
		// Passing null centers the dialog on the screen.
		this.setLocationRelativeTo(null);
		// Modality must be set before setVisible; once visible, the call blocks until the dialog
		// is hidden, so code placed after it runs only after closing.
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
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			// The left inset of 611 pushes the button toward the right edge of the 714-pixel-wide
			// window.
			consGridBagConstraints3.insets = new Insets(5, 611, 5, 6);
			consGridBagConstraints3.ipady = -3;
			consGridBagConstraints3.ipadx = 26;
			consGridBagConstraints3.gridy = 2;
			consGridBagConstraints3.gridx = 0;
			consGridBagConstraints1.insets = new Insets(5, 5, 1, 6);
			consGridBagConstraints1.ipady = 8;
			consGridBagConstraints1.ipadx = 404;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints1.anchor= GridBagConstraints.WEST;
			consGridBagConstraints1.fill= GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.insets = new Insets(1, 5, 5, 6);
			// Negative internal padding shrinks the scroll pane's requested height, and both
			// weights let it grow into the space the window gives it.
			consGridBagConstraints2.ipady = -240;
			consGridBagConstraints2.ipadx = 243;
			consGridBagConstraints2.fill= GridBagConstraints.BOTH;
			consGridBagConstraints2.weighty = 1.0;
            consGridBagConstraints2.weightx = 1.0;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints2.anchor=GridBagConstraints.WEST;
			jContentPane.setLayout(new GridBagLayout());
			jContentPane.add(getJLabelDescripcion(), consGridBagConstraints1);
			jContentPane.add(getJScrollPane(), consGridBagConstraints2);
			jContentPane.add(getJButtonCerrar(), consGridBagConstraints3);
		}
		return jContentPane;
	}

	/**
	 * Hiding the dialog ends the blocking setVisible call in initialize, and dispose then releases
	 * the window.
	 */
	protected void cerrar() {
		this.setVisible(false);
		this.dispose();
	}

	/**
	 * This method initializes jLabelDescripcion
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabelDescripcion() {
		if (jLabelDescripcion == null) {
			jLabelDescripcion = new JLabel();
			jLabelDescripcion.setText("Detalle de Cantidades Solicitadas para la solicitud de compra ");
		}
		return jLabelDescripcion;
	}

	/**
	 * This method initializes jTable
	 * 
	 * @return com.intap.intap.gui.tables.IntapTable
	 */
	private IntapTable getJTable() {
		if (jTable == null) {
		    jTable = new IntapTable();
		    // datosEncabezado defines the columns and modificarDatos loads the rows into the
		    // model.
		    myTmDetalleSolicitudesCO = new MyTableModelForVector(datosEncabezado);
			myTmDetalleSolicitudesCO.modificarDatos(datosTabla);
			myTmDetalleSolicitudesCO.setCellEditable(0, 0);
			jTable = new IntapTable(myTmDetalleSolicitudesCO);
			// These indexes are passed to JTableUtil.tamanoColumnas as hidden columns and refer to
			// the columns defined by datosEncabezado, so the two must change together.
			int[] ocultos = { 2, 5, 14};
			JTableUtil.tamanoColumnas(jTable, ocultos, false);
			// With auto resize off, columns keep the widths set above and the scroll pane scrolls
			// horizontally instead of squeezing them.
			jTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
			// Focusing the table does not trigger the input verifier of the component losing
			// focus.
			jTable.setVerifyInputWhenFocusTarget(false);
			jTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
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
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jButtonCerrar
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButtonCerrar() {
		if (jButtonCerrar == null) {
			jButtonCerrar = new JButton();
			jButtonCerrar.setText("Cerrar");
			jButtonCerrar.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					cerrar();
				}
			});
		}
		return jButtonCerrar;
	}
		
}
