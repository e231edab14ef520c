/*
 * Builds an internal frame that shows an article's code and description as read-only fields, a
 * sortable table over the controller's TableSorter, and the logged-in user with a timestamp. The
 * constructor lays out the panels through lazy getters, and getJTable attaches the sorter to the
 * table header, so the controller's sorter must exist before construction. While the frame is
 * active, most main-window toolbar buttons are disabled. update pages the controller on notifier
 * actions, but only for the selected frame. Closing does nothing by default; activaEventosCerrado
 * adds the close handling that asks for confirmation and tears the frame down.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloDatosControl;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFArticuloDatosControl extends IntapJIFrame{
	public String DescArticulo;
	public String CodigoArticulo;
	public String idArticulo;
	/**
	 * Static, so every instance shares it: initialize sets it to 1 and each teardown path in the
	 * close listener resets it to 0.
	 */
	public static int cont = 0;
	public TableSorter sorter;
	public ControlJIFArticuloDatosControl controlador;
	
	/**
	 * Self-reference set by activaEventosCerrado so the anonymous close listener can reach this
	 * frame.
	 */
	public JIFArticuloDatosControl jIFArticulo;
	public JPanel jPanel = null;
	public String owner = null;
	/**
	 * When non-blank, closing the frame asks for confirmation first; when null or blank, the frame
	 * closes without asking.
	 */
	public String id = null;
	public JPanel jPanelUsuario = null;
	public JLabel jLabelUsuarioSt = null;
	public JLabel jLabelFechaSt = null;
	public JLabel jLBUsuarioSt = null;
	public JLabel jLBFechaSt = null;
	public JPanel jPanel3 = null;
	private JPanel jPanel4 = null;
	private JLabel jLabel19 = null;
	public JTextField jTFCodigoArticulo = null;
	private JLabel jLabel20 = null;
	public JTextField jTFDescArticulo = null;
	private JScrollPane jScrollPane = null;
	public IntapTable jTable = null;
	
	/**
	 * controlador must be non-null and already hold its sorter, because initialize reads
	 * controlador.sorter. With DO_NOTHING_ON_CLOSE the close button only fires listeners, so the
	 * frame closes only if activaEventosCerrado has been called.
	 */
	public JIFArticuloDatosControl(ControlJIFArticuloDatosControl controlador) {
		this.controlador=controlador;
		initialize(this.controlador.sorter);
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);

	}

	private void initialize(TableSorter sorter) {
		// Must be assigned before getJPanel runs. The chain getJPanel, getJPanel3, getJScrollPane,
		// getJTable calls sorter.setTableHeader, which would fail on a null sorter.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		this.setSize(675, 433);

		this.setTitle("DATOS CONTROL");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);

		this.setResizable(true);
		this.setPreferredSize(new java.awt.Dimension(486, 500));
		// habilitarToolBar runs first and the five buttons are disabled after it, so this frame
		// keeps the rest of the toolbar but not these buttons. Swapping the order would let
		// habilitarToolBar re-enable them.
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
				VentanaPrincipal.jBNuevo.setEnabled(false);
				VentanaPrincipal.jBGuardar.setEnabled(false);
				VentanaPrincipal.jBBuscar.setEnabled(false);
				VentanaPrincipal.jBEliminar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
			}

			// Any deactivation, such as switching to another frame, disables the whole toolbar
			// until some frame enables it again.
			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});

		cont = 1;
	}

	
	/**
	 * The cast assumes the observable is a Notificador, and any other Observable throws
	 * ClassCastException. "A" (any case) goes to the previous page and "S" to the next; other
	 * actions are ignored. The isSelected check means that when several frames observe the same
	 * notifier, only the focused one pages.
	 */
	public void update(Observable observable, Object arg1) {
		String acc = ((Notificador) observable).getLastAction();
		if (acc.equalsIgnoreCase("A") && this.isSelected())
			controlador.previousPage();
		else if (acc.equalsIgnoreCase("S") && this.isSelected())
			controlador.nextPage();
	}

	/**
	 * Each call adds another closing listener, so calling it twice would run the close handling
	 * twice per close attempt.
	 */
	public void activaEventosCerrado(){
		this.jIFArticulo = this;
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"+
		"Elija Si para cerrar la ventana sin verificar\n"+
		"Elija No para regresar y verificar los datos"; 
		
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				// Selects the frame so the confirmation dialog appears over it. A veto is
				// swallowed, and the isSelected check below then drops the close attempt.
				try {
					jIFArticulo.setSelected(true);
				}catch (PropertyVetoException e1) {}
				if (jIFArticulo.isSelected()){
					// A non-blank id means the user is asked before closing; otherwise the frame
					// is torn down at once.
					if (id != null && id.trim().length()>0){
						// JOptionPane.OK_OPTION and YES_OPTION share the value 0, so choosing Yes
						// proceeds. No, or dismissing the dialog, leaves the frame open.
						if (JOptionPane.showConfirmDialog(jIFArticulo, DIALOG_MESSAGE , CLOSE_WINDOW_MESSAGE,JOptionPane.YES_NO_OPTION) == JOptionPane.OK_OPTION){
							// Teardown steps: reset the shared counter, call restaurar, stop
							// receiving notifier updates, disable the toolbar, drop the cache
							// entry keyed by the controller's class name, then dispose.
							cont = 0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove("co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloDatosControl");
							jIFArticulo.dispose();
						}
					}else{
						// Same teardown as the confirmed branch, run without a dialog.
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove("co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloDatosControl");
						jIFArticulo.dispose();
					}
				}
			}
		});
	}
	
	/**
	 * Three rows in a single column. Row 0 holds the article panel, with side insets of 195 and
	 * 200 that keep it narrow in the middle. Row 1 holds the table panel. Row 2 holds the
	 * user/date strip, anchored west and not stretched. Rows 0 and 1 both have weighty 1.0, so
	 * they share extra height.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.insets = new Insets(9, 195, 5, 200);
			gridBagConstraints3.ipady = -3;
			gridBagConstraints3.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints3.weighty = 1.0;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints1.insets = new Insets(1, 7, 8, 7);
			gridBagConstraints1.ipady = 8;
			gridBagConstraints1.ipadx = -26;
			gridBagConstraints1.fill = java.awt.GridBagConstraints.NONE;
			gridBagConstraints1.weighty = 0.0;
			gridBagConstraints1.weightx = 1.0;
			gridBagConstraints1.gridy = 2;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.anchor = java.awt.GridBagConstraints.WEST;

			gridBagConstraints2.insets = new Insets(5, 3, 1, 7);
			gridBagConstraints2.ipady = 115;
			gridBagConstraints2.ipadx = -8;
			gridBagConstraints2.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints2.weighty = 1.0;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.gridy = 1;
			gridBagConstraints2.gridx = 0;

			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelUsuario(), gridBagConstraints1);
			jPanel.add(getJPanel3(), gridBagConstraints2);

			jPanel.add(getJPanel4(), gridBagConstraints3);
			jPanel.setSize(992, 400);
		}
		return jPanel;
	}

	/**
	 * Auto-sizes all columns, then hides each index listed in ocultos by setting its min, max and
	 * preferred widths to 0. Indices at or beyond the column count are skipped.
	 */
	private void tamanoColumnas(IntapTable table) {
	    table.autoSizeColumnWidth();
		int[]ocultos=new int[0];
		int totCols=table.getColumnCount();
		for(int i=0;i<ocultos.length;i++)			
			if(ocultos[i]<totCols){
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}			
	}

	
	/**
	 * A 2x2 grid with the "Usuario:" and "Fecha:" captions in column 0 and their values in column
	 * 1. The large right insets (441) on the value cells keep them pushed left, and the panel is
	 * fixed at 677x38 through equal preferred, minimum and maximum sizes.
	 */
	private JPanel getJPanelUsuario() {
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints gridBagConstraints106 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints105 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints107 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints108 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints106.insets = new Insets(1, 0, 3, 2);
			gridBagConstraints106.gridy = 1;
			gridBagConstraints106.gridx = 0;
			gridBagConstraints105.insets = new Insets(1, 0, 1, 2);
			gridBagConstraints105.gridy = 0;
			gridBagConstraints105.gridx = 0;
			gridBagConstraints107.insets = new Insets(1, 2, 1, 749);
			gridBagConstraints107.gridy = 0;
			gridBagConstraints107.gridx = 1;
			gridBagConstraints108.insets = new Insets(2, 2, 3, 749);
			gridBagConstraints108.gridy = 1;
			gridBagConstraints108.gridx = 1;
			gridBagConstraints2.insets = new Insets(5, 14, 2, 0);
			gridBagConstraints2.ipadx = -11;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints3.insets = new Insets(3, 14, 4, 1);
			gridBagConstraints3.ipadx = -12;
			gridBagConstraints3.gridy = 1;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints4.insets = new Insets(5, 1, 2, 441);
			gridBagConstraints4.gridy = 0;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints4.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(4, 1, 4, 441);
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints3.anchor = java.awt.GridBagConstraints.WEST;
			gridBagConstraints2.anchor = java.awt.GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), gridBagConstraints2);
			jPanelUsuario.add(getJLabelFechaSt(), gridBagConstraints3);
			jPanelUsuario.add(getJLBUsuarioSt(), gridBagConstraints4);
			jPanelUsuario.add(getJLBFechaSt(), gridBagConstraints5);
			jPanelUsuario.setPreferredSize(new java.awt.Dimension(677, 38));
			jPanelUsuario.setMinimumSize(new java.awt.Dimension(677, 38));
			jPanelUsuario.setMaximumSize(new java.awt.Dimension(677, 38));
		}
		return jPanelUsuario;
	}

	private JLabel getJLabelUsuarioSt() {
		if (jLabelUsuarioSt == null) {
			jLabelUsuarioSt = new JLabel();
			jLabelUsuarioSt.setText("Usuario:");
			jLabelUsuarioSt.setPreferredSize(new java.awt.Dimension(54, 16));
			jLabelUsuarioSt.setMinimumSize(new java.awt.Dimension(54, 16));
			jLabelUsuarioSt.setMaximumSize(new java.awt.Dimension(54, 16));
		}
		return jLabelUsuarioSt;
	}

	private JLabel getJLabelFechaSt() {
		if (jLabelFechaSt == null) {
			jLabelFechaSt = new JLabel();
			jLabelFechaSt.setText("Fecha:");
			jLabelFechaSt.setPreferredSize(new java.awt.Dimension(54, 16));
			jLabelFechaSt.setMinimumSize(new java.awt.Dimension(54, 16));
			jLabelFechaSt.setMaximumSize(new java.awt.Dimension(54, 16));
		}
		return jLabelFechaSt;
	}

	private JLabel getJLBUsuarioSt() {
		if (jLBUsuarioSt == null) {
			jLBUsuarioSt = new JLabel();
			// Read once when the label is created, so a later change to VentanaLogueo.usuario does
			// not show here.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuarioSt.setPreferredSize(new java.awt.Dimension(152, 16));
			jLBUsuarioSt.setMinimumSize(new java.awt.Dimension(152, 16));
			jLBUsuarioSt.setMaximumSize(new java.awt.Dimension(152, 16));
		}
		return jLBUsuarioSt;
	}

	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			// Takes the current time from VentanaPrincipal.dc. If that throws SQLException, the
			// local clock is shown instead, with the same "/" format. The text is set only once,
			// when the label is created.
			try {
				jLBFechaSt
						.setText(OperacionesConFechas
								.timestampToStringYYYYMMDDhhmmssampm(
										VentanaPrincipal.dc
												.getTimestampActual(), "/",
										false));
			} catch (SQLException e) {
				jLBFechaSt
						.setText(OperacionesConFechas
								.timestampToStringYYYYMMDDhhmmssampm(
										new Timestamp(System
												.currentTimeMillis()), "/",
										false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(152, 15));
		}
		return jLBFechaSt;
	}

	public void actionPerformed(ActionEvent e) {
		String comando = e.getActionCommand().toString();

	}

	/**
	 * A single cell holding the table's scroll pane, filling both directions. The negative ipady
	 * (-309) lowers the cell's minimum height so the panel can shrink below the table's preferred
	 * size.
	 */
	private JPanel getJPanel3() {
		if (jPanel3 == null) {
			jPanel3 = new JPanel();
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.insets = new Insets(0, 0, 1, 0);
			gridBagConstraints21.ipady = -309;
			gridBagConstraints21.ipadx = 199;
			gridBagConstraints21.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints21.weighty = 1.0;
			gridBagConstraints21.weightx = 1.0;
			gridBagConstraints21.gridy = 0;
			gridBagConstraints21.gridx = 0;
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getJScrollPane(), gridBagConstraints21);
			jPanel3.setBorder(javax.swing.BorderFactory.createTitledBorder(
					javax.swing.BorderFactory
							.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED),
					"DATOS KARDEX", javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP, new java.awt.Font(
							"Tahoma", java.awt.Font.PLAIN, 11),
					java.awt.Color.black));
		}
		return jPanel3;
	}

	/**
	 * Two columns with captions on row 0 and fields on row 1, code on the left and description on
	 * the right. Only the two fields fill horizontally and take extra width through weightx 1.0.
	 */
	private JPanel getJPanel4() {
		if (jPanel4 == null) {
			jPanel4 = new JPanel();
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			gridBagConstraints24.insets = new Insets(0, 3, 2, 17);
			gridBagConstraints24.ipady = 6;
			gridBagConstraints24.ipadx = 102;
			gridBagConstraints24.gridy = 0;
			gridBagConstraints24.gridx = 1;
			gridBagConstraints25.insets = new Insets(2, 3, 0, 17);
			gridBagConstraints25.ipady = 1;
			gridBagConstraints25.ipadx = 145;
			gridBagConstraints25.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints25.weightx = 1.0;
			gridBagConstraints25.gridy = 1;
			gridBagConstraints25.gridx = 1;
			gridBagConstraints22.insets = new Insets(2, 24, 0, 3);
			gridBagConstraints22.ipady = 1;
			gridBagConstraints22.ipadx = 44;
			gridBagConstraints22.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints22.weightx = 1.0;
			gridBagConstraints22.gridy = 1;
			gridBagConstraints22.gridx = 0;
			gridBagConstraints23.insets = new Insets(0, 24, 2, 3);
			gridBagConstraints23.ipady = 6;
			gridBagConstraints23.ipadx = 22;
			gridBagConstraints23.gridy = 0;
			gridBagConstraints23.gridx = 0;

			jPanel4.setLayout(new GridBagLayout());
			jPanel4.add(getJLabel19(), gridBagConstraints23);
			jPanel4.add(getJTFCodigoArticulo(), gridBagConstraints22);
			jPanel4.add(getJLabel20(), gridBagConstraints24);
			jPanel4.add(getJTFDescArticulo(), gridBagConstraints25);
			jPanel4.setBorder(javax.swing.BorderFactory.createTitledBorder(
					javax.swing.BorderFactory
							.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED),
					"Artículo", javax.swing.border.TitledBorder.LEADING,
					javax.swing.border.TitledBorder.TOP, null, java.awt.Color.black));
		}
		return jPanel4;
	}

	private JLabel getJLabel19() {
		if (jLabel19 == null) {
			jLabel19 = new JLabel();
			jLabel19.setText("Código");
		}
		return jLabel19;
	}

	/**
	 * Not editable, and the field is public, so its text has to be set from outside this class.
	 */
	private JTextField getJTFCodigoArticulo() {
		if (jTFCodigoArticulo == null) {
			jTFCodigoArticulo = new JTextField();
			jTFCodigoArticulo.setEditable(false);
		}
		return jTFCodigoArticulo;
	}

	private JLabel getJLabel20() {
		if (jLabel20 == null) {
			jLabel20 = new JLabel();
			jLabel20.setText("Descripción");
		}
		return jLabel20;
	}

	/**
	 * Not editable and public, like the code field; its text is also set from outside this class.
	 */
	private JTextField getJTFDescArticulo() {
		if (jTFDescArticulo == null) {
			jTFDescArticulo = new JTextField();
			jTFDescArticulo.setEditable(false);
		}
		return jTFDescArticulo;
	}

	
	private IntapTable getJTable() {
		if (jTable == null) {
			jTable = new IntapTable();
			// The table is backed by the shared sorter, so row order follows the sorter's state.
			jTable = new IntapTable(sorter);
			// Gives the sorter the header so it can handle header clicks. Click sorts by a column,
			// and Control-Click builds a compound order, as the tooltip states.
			sorter.setTableHeader(jTable.getTableHeader());	
			jTable.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");	
			// With auto-resize off, columns keep their own widths and the scroll pane scrolls
			// horizontally instead of squeezing them.
			jTable.setAutoResizeMode(javax.swing.JTable.AUTO_RESIZE_OFF);
		}
		return jTable;
	}

	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			// Placing the table in the viewport lets the scroll pane show the header above the
			// rows, which the sorting clicks need.
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}

	

}
