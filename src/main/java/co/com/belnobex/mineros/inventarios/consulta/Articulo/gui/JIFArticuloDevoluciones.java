/*
 * Builds a read-only internal window that lists an article's returns. It has three parts: a top
 * panel with the article code and description in non-editable fields, a middle sortable table
 * driven by the controller's TableSorter, and a bottom strip with the logged-in user and the
 * current date. The constructor takes the controller and builds every component through lazy
 * getters chained from getJPanel. While the frame is active, the shared main toolbar is adjusted
 * for it, and update pages the controller backward or forward on notifier actions. Closing only
 * works after activaEventosCerrado has installed its listener. That listener resets the static
 * counter, unregisters the window, drops the controller from the window cache and disposes the
 * frame.
 */
package co.com.belnobex.mineros.inventarios.consulta.Articulo.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.consulta.Articulo.control.ControlJIFArticuloDevolucion;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.JInternalFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFArticuloDevoluciones extends IntapJIFrame {

	public String DescArticulo;
	public String CodigoArticulo;
	public String idArticulo;
	/**
	 * Static, so one value is shared by every instance: initialize sets it to 1 and each closing
	 * path sets it back to 0.
	 */
	public static int cont = 0;
	/**
	 * The controller's sorter; the table is built on it, so sorting and paging in the controller
	 * show up in this table.
	 */
	public TableSorter sorter;
	
	public ControlJIFArticuloDevolucion controlador;
	/**
	 * Self-reference filled by activaEventosCerrado so the anonymous closing listener can reach
	 * this frame.
	 */
	public JIFArticuloDevoluciones jIFArticulo;
	public JPanel jPanel=null;
	public String owner=null;
	/**
	 * Read by the closing listener: a non-blank value (after trim) makes closing ask for
	 * confirmation, while null or blank closes at once.
	 */
	public String id=null;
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
	public  IntapTable jTable=null;	
	/**
	 * Crea la ventana asociada al controlador dado
	 */
	public JIFArticuloDevoluciones(ControlJIFArticuloDevolucion control) {
		super();
		this.controlador = control;
		// control.sorter must be non-null, because the lazy getter chain reaches getJTable, which
		// calls setTableHeader on it.
		initialize(control.sorter);	
		// The close button then only fires internalFrameClosing; the frame is removed solely by
		// the dispose calls in the listener from activaEventosCerrado.
		this.setDefaultCloseOperation(JInternalFrame.DO_NOTHING_ON_CLOSE);
	}
	
	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter)
	{
		// Must be assigned before getJPanel runs, since building the panel creates the table from
		// this field.
		this.sorter=sorter;
		this.setContentPane(getJPanel());
		this.setSize(675, 433);
		this.setTitle("DEVOLUCIONES");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);	
		this.setPreferredSize(new Dimension(486, 500));
		// Ties the shared toolbar to this window's focus: enabled on activation and disabled on
		// deactivation, so other windows get it in its default state.
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
				//deshabilitar botones que no se utilizan
				VentanaPrincipal.habilitarToolBar();
				// The whole toolbar is enabled first and then new, save, search, delete and print
				// are turned off, leaving only the remaining buttons usable here.
				VentanaPrincipal.jBNuevo.setEnabled(false);
				VentanaPrincipal.jBGuardar.setEnabled(false);
				VentanaPrincipal.jBBuscar.setEnabled(false);
				VentanaPrincipal.jBEliminar.setEnabled(false);
				VentanaPrincipal.jBImprimir.setEnabled(false);
			}

			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		JIFArticuloDevoluciones.cont=1;

	}
	/**
	 * Observer callback; observado must be a Notificador or the cast throws ClassCastException.
	 */
	public void update(Observable observado, Object arg) {
		//Obtiene la ultima accion generada en el controlador de lectura escritura
		String acc = ((Notificador)observado).getLastAction();
		// "A" (any case) pages back and "S" pages forward, and any other action is ignored. The
		// isSelected check keeps every other open window that observes the same notifier from
		// paging too.
		if (acc.equalsIgnoreCase("A") && this.isSelected()){					
			controlador.previousPage();  
		} else if (acc.equalsIgnoreCase("S") && this.isSelected()){					
			controlador.nextPage();
		}
	}
	public void activaEventosCerrado()
	{
			// Needed because inside the anonymous adapter below, this refers to the adapter rather
			// than the frame.
			this.jIFArticulo=this; 
			
			final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar" + "\n" + "Elija Si para cerrar la ventana sin verificar" + "\n" + "Elija No para regresar y verificar los datos";
			final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
			// Each call registers one more closing listener, so the method should be called once
			// per frame, or the teardown and dialog would repeat.
			this.addInternalFrameListener(new InternalFrameAdapter() {
				public void internalFrameClosing(InternalFrameEvent e) {
					// Brings the frame to the front first. A veto is swallowed, and the following
					// isSelected test then skips all teardown, so a vetoed frame stays open.
					try {
						jIFArticulo.setSelected(true);
					} catch (PropertyVetoException e1){
					}
					if (jIFArticulo.isSelected()){
						if ((id!=null)&&(id.trim().length()>0)){//si hay algo en esa ventana
							// Only YES closes; choosing NO or dismissing the dialog leaves the
							// frame open with its data.
							if (JOptionPane.showConfirmDialog(jIFArticulo,
										DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE,JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
										cont=0;
										restaurar();
										// Unregistering stops update from paging a disposed
										// window. Removing the cache entry makes the next opening
										// build a new controller and window instead of reusing
										// this one.
										VentanaPrincipal.ntf.deleteObserver(iif);
										VentanaPrincipal.deshabilitarToolBar();// deshabilita la toolbar de la ventana
										VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloDevolucion.class.getName());//elimina el control de la cache (para que se cree de nuevo)
										jIFArticulo.dispose();// cierra la ventana
								}
						}
						else {// si no se ha insertado nada
							// Same teardown as the confirmed branch, without asking, because there
							// is no id to lose.
							cont=0;
							restaurar();
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove(ControlJIFArticuloDevolucion.class.getName());//elimina el control de la cache (para que se cree de nuevo)
							jIFArticulo.dispose();// cierra la ventana
							}
					}
				}
			});
	}

	/**
	 * This method initializes jPanel	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel() {
		// Stacks three panels in one column: row 0 holds the article fields, row 1 the table, and
		// row 2 the user/date strip. Rows 0 and 1 have weighty 1 and fill BOTH, so they share
		// extra height, while row 2 keeps its size and sticks to the west.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints19 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints20 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			// The 195 and 200 side insets narrow the article panel to a centred box. For example,
			// in a 675 px wide frame about 280 px stays for it before borders.
			consGridBagConstraints21.insets = new Insets(9,195,5,200);
			consGridBagConstraints21.ipady = -3;
			consGridBagConstraints21.fill = GridBagConstraints.BOTH;
			consGridBagConstraints21.weighty = 1.0D;
			consGridBagConstraints21.weightx = 1.0D;
			consGridBagConstraints21.gridy = 0;
			consGridBagConstraints21.gridx = 0;
			consGridBagConstraints19.insets = new Insets(1,7,8,7);
			consGridBagConstraints19.ipady = 8;
			consGridBagConstraints19.ipadx = -26;
			consGridBagConstraints19.fill = GridBagConstraints.NONE;
			consGridBagConstraints19.weighty = 0.0D;
			consGridBagConstraints19.weightx = 1.0D;
			consGridBagConstraints19.gridy = 2;
			consGridBagConstraints19.gridx = 0;
			consGridBagConstraints19.anchor = GridBagConstraints.WEST;
			consGridBagConstraints20.insets = new Insets(5,3,1,7);
			// The ipady of 115 adds that many pixels to the table panel's minimum height, so it
			// gets more room than the other rows.
			consGridBagConstraints20.ipady = 115;
			consGridBagConstraints20.ipadx = -8;
			consGridBagConstraints20.fill = GridBagConstraints.BOTH;
			consGridBagConstraints20.weighty = 1.0D;
			consGridBagConstraints20.weightx = 1.0D;
			consGridBagConstraints20.gridy = 1;
			consGridBagConstraints20.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelUsuario(), consGridBagConstraints19);
			jPanel.add(getJPanel3(), consGridBagConstraints20);
			jPanel.add(getJPanel4(), consGridBagConstraints21);
			jPanel.setSize(992, 400);
		}
		return jPanel;
	}
	/**
	 * Metodo para validar los anchos de las columnas de las tablas
	 */
	private void tamanoColumnas(IntapTable table) 
	{
		// Sizes each column to its content, then hides every column index listed in ocultos by
		// forcing its min, max and preferred widths to 0. With the empty array, the loop body
		// never runs and only the auto-size applies.
		table.autoSizeColumnWidth();
		int[] ocultos = new int[]{};
		int totCols=table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) 
		{
			// Skips indices past the end. For example, index 5 on a 4-column table would otherwise
			// make getColumn throw.
			if(ocultos[i]<totCols)
			{
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}
	/**
	 * This method initializes jPanelUsuario	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanelUsuario() {
		// A 2x2 grid: captions in column 0 and values in column 1. The large right insets (441) on
		// the values push them against the captions.
		if (jPanelUsuario == null) {
			jPanelUsuario = new JPanel();
			GridBagConstraints consGridBagConstraints206 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints205 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints207 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints208 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			consGridBagConstraints206.insets = new Insets(1,0,3,2);
			consGridBagConstraints206.gridy = 1;
			consGridBagConstraints206.gridx = 0;
			consGridBagConstraints205.insets = new Insets(1,0,1,2);
			consGridBagConstraints205.gridy = 0;
			consGridBagConstraints205.gridx = 0;
			consGridBagConstraints207.insets = new Insets(1,2,1,749);
			consGridBagConstraints207.gridy = 0;
			consGridBagConstraints207.gridx = 1;
			consGridBagConstraints208.insets = new Insets(2,2,3,749);
			consGridBagConstraints208.gridy = 1;
			consGridBagConstraints208.gridx = 1;
			consGridBagConstraints2.insets = new Insets(5,14,2,0);
			consGridBagConstraints2.ipadx = -11;
			consGridBagConstraints2.gridy = 0;
			consGridBagConstraints2.gridx = 0;
			consGridBagConstraints3.insets = new Insets(3,14,4,1);
			consGridBagConstraints3.ipadx = -12;
			consGridBagConstraints3.gridy = 1;
			consGridBagConstraints3.gridx = 0;
			consGridBagConstraints4.insets = new Insets(5,1,2,441);
			consGridBagConstraints4.gridy = 0;
			consGridBagConstraints4.gridx = 1;
			consGridBagConstraints4.anchor = GridBagConstraints.WEST;
			consGridBagConstraints5.insets = new Insets(4,1,4,441);
			consGridBagConstraints5.gridy = 1;
			consGridBagConstraints5.gridx = 1;
			consGridBagConstraints5.anchor = GridBagConstraints.WEST;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;
			consGridBagConstraints2.anchor = GridBagConstraints.WEST;
			jPanelUsuario.setLayout(new GridBagLayout());
			jPanelUsuario.add(getJLabelUsuarioSt(), consGridBagConstraints2);
			jPanelUsuario.add(getJLabelFechaSt(), consGridBagConstraints3);
			jPanelUsuario.add(getJLBUsuarioSt(), consGridBagConstraints4);
			jPanelUsuario.add(getJLBFechaSt(), consGridBagConstraints5);
			// Preferred, minimum and maximum are all 677x38, so the layout cannot stretch or
			// shrink this strip.
			jPanelUsuario.setPreferredSize(new Dimension(677, 38));
			jPanelUsuario.setMinimumSize(new Dimension(677, 38));
			jPanelUsuario.setMaximumSize(new Dimension(677, 38));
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
			// Read once when the label is created; later changes to VentanaLogueo.usuario are not
			// reflected.
			jLBUsuarioSt.setText(VentanaLogueo.usuario);
			jLBUsuarioSt.setFont(new Font("Dialog", Font.PLAIN, 12));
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
				// Uses the timestamp returned by VentanaPrincipal.dc. The text is set once at
				// creation and does not tick.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(),"/",false));
			} catch (SQLException e) {        	
				// If the database call fails with SQLException, the local machine clock is shown
				// instead, in the same format.
				jLBFechaSt.setText(OperacionesConFechas.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()),"/",false));
				e.printStackTrace();
			}  
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}
	public void actionPerformed(ActionEvent e) {
		e.getActionCommand().toString();
	}
	/**
	 * This method initializes jPanel3	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel3() {
		if (jPanel3 == null) {
			jPanel3 = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			consGridBagConstraints1.insets = new Insets(0,0,1,0);
			// The negative ipady lowers the scroll pane's minimum height by 309 px. With fill BOTH
			// and weighty 1 it still grows to fill the bordered panel.
			consGridBagConstraints1.ipady = -309;
			consGridBagConstraints1.ipadx = 199;
			consGridBagConstraints1.fill = GridBagConstraints.BOTH;
			consGridBagConstraints1.weighty = 1.0D;
			consGridBagConstraints1.weightx = 1.0D;
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getJScrollPane(), consGridBagConstraints1);
			// Gives the table area its titled, etched border in plain 11-point Tahoma.
			jPanel3.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "DEVOLUCIONES", TitledBorder.LEADING, TitledBorder.TOP, new Font("Tahoma", Font.PLAIN, 11), Color.black));
		}
		return jPanel3;
	}
	/**
	 * This method initializes jPanel4	
	 * 	
	 * @return javax.swing.JPanel	
	 */
	private JPanel getJPanel4() {
		if (jPanel4 == null) {
			jPanel4 = new JPanel();
			GridBagConstraints consGridBagConstraints16 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints15 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints18 = new GridBagConstraints();
			// Captions sit in row 0 and the text fields in row 1. Only the fields fill
			// horizontally with weightx 1, so they take the extra width.
			consGridBagConstraints17.insets = new Insets(0,3,2,17);
			consGridBagConstraints17.ipady = 6;
			consGridBagConstraints17.ipadx = 102;
			consGridBagConstraints17.gridy = 0;
			consGridBagConstraints17.gridx = 1;
			consGridBagConstraints18.insets = new Insets(2,3,0,17);
			consGridBagConstraints18.ipady = 1;
			consGridBagConstraints18.ipadx = 145;
			consGridBagConstraints18.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints18.weightx = 1.0D;
			consGridBagConstraints18.gridy = 1;
			consGridBagConstraints18.gridx = 1;
			consGridBagConstraints16.insets = new Insets(2,24,0,3);
			consGridBagConstraints16.ipady = 1;
			consGridBagConstraints16.ipadx = 44;
			consGridBagConstraints16.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints16.weightx = 1.0D;
			consGridBagConstraints16.gridy = 1;
			consGridBagConstraints16.gridx = 0;
			consGridBagConstraints15.insets = new Insets(0,24,2,3);
			consGridBagConstraints15.ipady = 6;
			consGridBagConstraints15.ipadx = 22;
			consGridBagConstraints15.gridy = 0;
			consGridBagConstraints15.gridx = 0;
			jPanel4.setLayout(new GridBagLayout());
			jPanel4.add(getJLabel19(), consGridBagConstraints15);
			jPanel4.add(getJTFCodigoArticulo(), consGridBagConstraints16);
			jPanel4.add(getJLabel20(), consGridBagConstraints17);
			jPanel4.add(getJTFDescArticulo(), consGridBagConstraints18);
			// A null font lets the titled border use its default font.
			jPanel4.setBorder(BorderFactory.createTitledBorder(BorderFactory.createEtchedBorder(EtchedBorder.LOWERED), "Artículo", TitledBorder.LEADING, TitledBorder.TOP, null, Color.black));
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
			// Display only: the user cannot type a code here.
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
			// Display only, like the code field.
			jTFDescArticulo.setEditable(false);
		}
		return jTFDescArticulo;
	}
	/**
	 * This method initializes jTable	
	 * 	
	 * @return IntapTable	
	 */
	private IntapTable getJTable() {
		if (jTable == null) {
			jTable = new IntapTable();
			//		Cabeceras
			jTable = new IntapTable(sorter);
	        // Registering the header with the sorter is what makes header clicks sort; the tooltip
	        // says Control-Click builds a compound ordering.
	        sorter.setTableHeader(jTable.getTableHeader());
	        jTable.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
	        // When one column is resized, only the columns to its right adjust, so the total width
	        // stays the same.
	        jTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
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
			// Calling getJTable here is what first creates the table, so sorter must already be
			// set when the scroll pane is built.
			jScrollPane.setViewportView(getJTable());
		}
		return jScrollPane;
	}
} //  @jve:decl-index=0:visual-constraint="10,31"
