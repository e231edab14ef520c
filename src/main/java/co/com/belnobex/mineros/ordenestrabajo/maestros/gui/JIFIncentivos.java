/*
 * Builds and runs an internal window for entering incentives assigned to staff on a work order
 * (OT): an OT header panel with type, number and search button, an entry row with person, date,
 * value and document number, and a sortable table of records. The constructor stores the
 * controller before building the UI, because several widgets are produced by the controller's
 * controlOT and the table is built over the TableSorter passed in. Toolbar commands reach update
 * as one-letter codes and are forwarded to the controller only while this frame is selected.
 * Closing is driven by the listener that activaEventosCerrado registers, since the frame itself
 * ignores close requests.
 */
package co.com.belnobex.mineros.ordenestrabajo.maestros.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosLabel;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.ordenestrabajo.maestros.control.ControlJIFIncentivos;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

/**
 * Internal frame whose widgets are public fields, so the controller can read and fill them
 * directly; every getter creates its widget once and then returns the same instance.
 */
public class JIFIncentivos extends IntapJIFrame {
	
	public String owner = null;

	/**
	 * Receives all data operations (insert, select, delete, paging, row pick) and supplies the OT
	 * header widgets, so it must be set before any getter runs.
	 */
	private ControlJIFIncentivos controlador;
	private MinerosLabel minerosLabel1;
	private MinerosLabel minerosLabel;
	public JPanel jPNInfoOT;
	public JButton jBTnumOT;
	public IntapTextfield jTFNumOt;
	public IntapComboBox jCBTipoOT;
	public JPanel jPIncentivos;
	public IntapTextfield jTFICodigoPersonaID;
	private JPanel jPanelIncentivos;
	public IntapTextfield jTFINroDocumento;
	public MinerosValorTextfield jTFIValor;
	public IntapTextfield jTFIPersona;
	public JButton jBICodigoPersonaPopup;
	public IntapTextfield jTFICodigoPersona;
	public JLabel jLabel32;
	public JLabel jLabel27;
	public JLabel jLabel26;
	public JDateChooser jDCIFecha;
	public JLabel jLabel25;
	public JLabel jLabel24;
	public JScrollPane jScrollPane;
	/**
	 * Static, so one value is shared by every instance: initialize sets it to 1 and the closing
	 * listener sets it back to 0.
	 */
	public static int cont;
	/**
	 * Grid of incentive records; its columns come from the sorter's model, and several are hidden
	 * by zero width rather than removed.
	 */
	public IntapTable jTIncentivos;	
	/**
	 * Set outside this class; delete requests are ignored while it is null or empty.
	 */
	public String id;
	
	/**
	 * Self reference used inside the anonymous closing listener; assigned in initialize and again
	 * in activaEventosCerrado.
	 */
	JIFIncentivos jIFIncentivos = null;
	
	/**
	 * Wraps the table model; it must be stored before getJTIncentivos runs, because that method
	 * builds the table on it and attaches its header.
	 */
	private TableSorter sorter;

	public JIFIncentivos(TableSorter sorter, ControlJIFIncentivos controlador) {
		super();
		
		// Assigned before initialize because getJCBTipoOT, getJTFNumOt and getJBTnumOT call
		// controlador.controlOT while the content pane is being built.
		this.controlador = controlador; 
		
		this.initialize(sorter);
		
		// Clicking close does nothing by itself; the frame is only removed by the listener added
		// in activaEventosCerrado, so that method must be called for the window to close.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}
	
	/**
	 * Observer callback for the main window's notifier; every open window is told each toolbar
	 * action, and the isSelected check keeps an action from reaching windows that are not in
	 * front.
	 */
	public void update(Observable observable, Object arg){
		// The notifier records the last toolbar action as a short letter code; matching ignores
		// case, so "g" and "G" both trigger insert.
		String acc = ( (Notificador) observable ).getLastAction();
			
		// G saves, B searches, N clears the form, E deletes, A and S page backward and forward;
		// all other codes are ignored.
		if(acc.equalsIgnoreCase( "G" ) && this.isSelected())
			controlador.insert(jTIncentivos);
			
		else if(acc.equalsIgnoreCase( "B" ) && this.isSelected())
			controlador.select(jTIncentivos);
		
		else if(acc.equalsIgnoreCase( "N" ) && this.isSelected())
			controlador.clearFields();
		
		else if(acc.equalsIgnoreCase( "E" ) && this.isSelected()){
			// Delete needs a loaded record id and an explicit Yes in the confirmation dialog;
			// choosing No or closing the dialog leaves the data unchanged.
			if(id != null && id.length() >0 )
			if(JOptionPane.showConfirmDialog(jTIncentivos, "¿Esta seguro que desea eliminar?, \n" +
						"Elija No para regresar y verificar los datos",
						"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION)
				controlador.delete(jTIncentivos);
		}
		
		else if(acc.equalsIgnoreCase( "A" ) && this.isSelected())
			controlador.previousPage();
		
		else if(acc.equalsIgnoreCase( "S" ) && this.isSelected())
			controlador.nextPage();			
	}
	
	/**
	 * Registers the close handling; call it once after construction, otherwise the close button
	 * has no effect because of DO_NOTHING_ON_CLOSE.
	 */
	public void activaEventosCerrado() {
		jIFIncentivos = this;
		jIFIncentivos.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				// Selecting the frame first makes the isSelected test below pass in the normal
				// case; a veto is swallowed, and the frame then simply stays open.
				try {
					jIFIncentivos.setSelected(true);
				} catch (PropertyVetoException e1) {
				}
				
				if (jIFIncentivos.isSelected()) {
					// Cleanup runs in this order: reset the shared counter, call restaurar, stop
					// listening to toolbar notifications, disable the toolbar, drop the cached
					// window entry, then dispose.
					cont = 0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();	
					
					// Removing this cache key lets the next request for the window build a fresh
					// one instead of reusing the disposed frame.
					VentanaPrincipal.cacheVentanas.remove("ControlJIFIncentivos");
					jIFIncentivos.dispose();
				}
			}
		});
	}

	/**
	 * Builds the table lazily on the stored sorter, hides internal columns, wires header sorting
	 * and row picking, and allows a single selection only.
	 */
	private IntapTable getJTIncentivos() {
		if (jTIncentivos == null) {
			jTIncentivos = new IntapTable();
			// The table is backed by the sorter, so header clicks reorder the rows shown without
			// touching the underlying model.
			jTIncentivos = new IntapTable(sorter);
			
			// columnas que no se muestran en la tabla
			int[] ocultos = new int[]{0,2,6,8,9,10,11,12,13,14,15};
			// Indices refer to model columns present at creation; with 12 columns, for example, 0,
			// 2, 6 and 8 to 11 are hidden and 12 to 15 are skipped.
			tamanoColumnas(jTIncentivos, ocultos);

			sorter.setTableHeader(jTIncentivos.getTableHeader());
			jTIncentivos.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// Every mouse release over the table passes the table to the controller, including
			// clicks that land on the row already selected.
			jTIncentivos.addMouseListener(new MouseAdapter(){
				public void mouseReleased(MouseEvent e){
					controlador.upRow(jTIncentivos);
				}
			});
			
			// Swing then skips the focused field's InputVerifier when the user clicks the table,
			// so an incomplete form does not block picking a row.
			jTIncentivos.setVerifyInputWhenFocusTarget(false);
			jTIncentivos.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		}
		return jTIncentivos;
	}
	
	/**
	 * Auto-sizes every column, then collapses each listed index that exists to zero width so it
	 * stays in the model but is invisible.
	 */
	private void tamanoColumnas(IntapTable table, int[] ocultos) {
		table.autoSizeColumnWidth();
		
		int totCols = table.getColumnCount();
		for(int i=0; i<ocultos.length; i++){
			// Indices at or above the current column count are ignored instead of throwing.
			if(ocultos[i]<totCols){
				// Minimum goes to 0 before the maximum, because Swing raises a maximum set below
				// the current minimum; preferred 0 then makes the column collapse.
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}
	
	/**
	 * Stores the sorter, builds the content pane, sets the window size and flags, and hooks
	 * toolbar enabling to activation.
	 */
	private void initialize(TableSorter sorter) {
		// Must precede setContentPane, which reaches getJTIncentivos through getJPIncentivos and
		// getJScrollPane and needs a non-null sorter.
		this.sorter = sorter;
		this.setContentPane(getJPIncentivos());
		this.setBounds(0, 0, 800, 500);
		this.setClosable(true);
		this.setIconifiable(true);
		this.setMaximizable(true);
		this.setResizable(true);
		this.setTitle("Incentivos de OT");
		this.setPreferredSize(new java.awt.Dimension(480,488));
	
		// Activation enables toolbar slots 0, 1, 2, 4, 6 and 7 and deactivation disables the same
		// set, so the toolbar reflects only the window in front.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter(){
			public void internalFrameActivated(InternalFrameEvent e) {
				
				VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0, true);
				VentanaPrincipal.cambiarEstado(2, true);
				VentanaPrincipal.cambiarEstado(4, true);
				VentanaPrincipal.cambiarEstado(6, true);
				VentanaPrincipal.cambiarEstado(7, true);

			}

			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);
			}
		});
		
		cont=1;
		jIFIncentivos=this;
	}
	
	/**
	 * Scroll pane holding the table, fixed at 780 by 315; the parent layout still lets it grow
	 * because it has fill BOTH and weighty 1.
	 */
	private JScrollPane getJScrollPane(){
		if(jScrollPane == null){
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTIncentivos());
			jScrollPane.setPreferredSize(new Dimension(780,315));
			jScrollPane.setMinimumSize(new Dimension(780,315));
			jScrollPane.setMaximumSize(new Dimension(780,315));
		}
		return jScrollPane;
	}
	
	private JLabel getJLabel24() {
		if (jLabel24 == null) {
			jLabel24 = new JLabel();
			jLabel24.setText("Código persona *");
			// The icon is loaded from the classpath; getResource returns null if the image is
			// missing from the build.
			jLabel24.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel24.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel24.setMaximumSize(new java.awt.Dimension(120,20));
			jLabel24.setMinimumSize(new java.awt.Dimension(120,20));
			jLabel24.setPreferredSize(new java.awt.Dimension(120,20));
		}
		return jLabel24;
	}

	private JLabel getJLabel25() {
		if (jLabel25 == null) {
			jLabel25 = new JLabel();
			jLabel25.setText("Persona *");
			jLabel25.setMaximumSize(new java.awt.Dimension(155,20));
			jLabel25.setMinimumSize(new java.awt.Dimension(155,20));
			jLabel25.setPreferredSize(new java.awt.Dimension(155,20));
		}
		return jLabel25;
	}

	/**
	 * Date picker flagged required, named "Fecha" for the required-field checks of the Intap
	 * widgets.
	 */
	private JDateChooser getJDCIFecha() {
		if (jDCIFecha == null) {
			jDCIFecha = new JDateChooser();
			jDCIFecha.setRequerido(true);
			jDCIFecha.setName("Fecha");
			jDCIFecha.setMinimumSize(new java.awt.Dimension(145,20));
			jDCIFecha.setMaximumSize(new java.awt.Dimension(145,20));
			jDCIFecha.setPreferredSize(new java.awt.Dimension(145,20));
		}
		return jDCIFecha;
	}

	private JLabel getJLabel26() {
		if (jLabel26 == null) {
			jLabel26 = new JLabel();
			jLabel26.setText("Fecha *");
			jLabel26.setIcon(new ImageIcon(this.getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
			jLabel26.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel26.setMaximumSize(new java.awt.Dimension(145,20));
			jLabel26.setMinimumSize(new java.awt.Dimension(145,20));
			jLabel26.setPreferredSize(new java.awt.Dimension(145,20));
		}
		return jLabel26;
	}

	private JLabel getJLabel27() {
		if (jLabel27 == null) {
			jLabel27 = new JLabel();
			jLabel27.setText("Valor *");
			jLabel27.setMaximumSize(new java.awt.Dimension(145,20));
			jLabel27.setMinimumSize(new java.awt.Dimension(145,20));
			jLabel27.setPreferredSize(new java.awt.Dimension(145,20));
		}
		return jLabel27;
	}
	
	private JLabel getJLabel32() {
		if (jLabel32 == null) {
			jLabel32 = new JLabel();
			jLabel32.setText("Nro Documento");
			jLabel32.setMaximumSize(new java.awt.Dimension(145,18));
			jLabel32.setMinimumSize(new java.awt.Dimension(145,18));
			jLabel32.setPreferredSize(new java.awt.Dimension(145,18));
		}
		return jLabel32;
	}

	/**
	 * Read-only required field; only the personnel popup (or the controller) can put a code in it.
	 */
	private IntapTextfield getJTFICodigoPersona() {
		if (jTFICodigoPersona == null) {
			jTFICodigoPersona = new IntapTextfield();
			jTFICodigoPersona.setEditable(false);
			jTFICodigoPersona.setRequerido(true);
			jTFICodigoPersona.setName("Código persona");
			jTFICodigoPersona.setMaximumSize(new java.awt.Dimension(120,20));
			jTFICodigoPersona.setMinimumSize(new java.awt.Dimension(120,20));
			jTFICodigoPersona.setPreferredSize(new java.awt.Dimension(120,20));
		}
		return jTFICodigoPersona;
	}

	/**
	 * The "..." button opens a personnel lookup and copies the chosen code and name into the form.
	 */
	private JButton getJBICodigoPersonaPopup() {
		if (jBICodigoPersonaPopup == null) {
			jBICodigoPersonaPopup = new JButton();
			jBICodigoPersonaPopup.setMaximumSize(new java.awt.Dimension(20,20));
			jBICodigoPersonaPopup.setMinimumSize(new java.awt.Dimension(20,20));
			jBICodigoPersonaPopup.setPreferredSize(new java.awt.Dimension(20,20));
			jBICodigoPersonaPopup.setText("...");
			jBICodigoPersonaPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPopup = controlador.getSQLCodigoPopup();
					int[] ocultos = {2,3,4,5};
					// The lookup query comes from the controller; the code column is the trimmed
					// COEMPL and the description joins the two surnames and the two given names
					// with single spaces, while result columns 2 to 5 are hidden.
					PanelStandard pstand = new PanelStandard(sqlPopup,"TRIM(COEMPL)","(rtrim(PRIAPE)" +
							" || ' ' || rtrim(SEGAPE) " +
							" || ' ' || rtrim(NCEMP1)" +
							" || ' ' || rtrim(NCEMP2))","CODIGO","DESCRIPCION","char","Código","Descripción",ocultos,VentanaPrincipal.dc);
					// The result is read from pstand right after this call returns, so the chosen
					// row must be in pstand.registro by then.
					IntapPopupDialog.getInstance(pstand,VentanaPrincipal.vtp,"Personal");
		
					// Clear empties the hidden ID, the code and the name together; if neither
					// clear nor a code is returned, the fields keep their old values.
					if(pstand.isLimpiar()){
						jTFICodigoPersonaID.setText("");
						jTFICodigoPersona.setText("");
						jTFIPersona.setText("");
					}
					else if(pstand.registro.get("CODIGO") != null){
						// The same code goes to the hidden ID field and the visible code field;
						// the name is trimmed to drop padding.
						jTFICodigoPersonaID.setText(pstand.registro.get("CODIGO").toString());
						jTFICodigoPersona.setText(pstand.registro.get("CODIGO").toString());
						jTFIPersona.setText(pstand.registro.get("DESCRIPCION").toString().trim());
					}
				}
			});
		}
		return jBICodigoPersonaPopup;
	}

	private IntapTextfield getJTFIPersona() {
		if (jTFIPersona == null) {
			jTFIPersona = new IntapTextfield();
			jTFIPersona.setEditable(false);
			jTFIPersona.setText("");
			jTFIPersona.setName("Persona");
			jTFIPersona.setMaximumSize(new java.awt.Dimension(155,20));
			jTFIPersona.setMinimumSize(new java.awt.Dimension(155,20));
			jTFIPersona.setPreferredSize(new java.awt.Dimension(155,20));
		}
		return jTFIPersona;
	}
	
	/**
	 * Value field flagged required and named "Valor"; its numeric format comes from
	 * MinerosValorTextfield's constructor arguments.
	 */
	private MinerosValorTextfield getJTFIValor() {
		if (jTFIValor == null) {
			jTFIValor = new MinerosValorTextfield(9,2);
			jTFIValor.setRequerido(true);
			jTFIValor.setName("Valor");
			jTFIValor.setLongitud(10);
			jTFIValor.setMaximumSize(new java.awt.Dimension(145,20));
			jTFIValor.setMinimumSize(new java.awt.Dimension(145,20));
			jTFIValor.setPreferredSize(new java.awt.Dimension(145,20));
		}
		return jTFIValor;
	}
	
	/**
	 * Optional document number; unlike code, date and value it is not flagged required.
	 */
	private IntapTextfield getJTFINroDocumento() {
		if (jTFINroDocumento == null) {
			jTFINroDocumento = new IntapTextfield();
			jTFINroDocumento.setName("Nro Documento");
			jTFINroDocumento.setMaximumSize(new java.awt.Dimension(145,18));
			jTFINroDocumento.setMinimumSize(new java.awt.Dimension(145,18));
			jTFINroDocumento.setPreferredSize(new java.awt.Dimension(145,18));
			jTFINroDocumento.setTipo(1);
			jTFINroDocumento.setLongitud(9);
		}
		return jTFINroDocumento;
	}

	/**
	 * Entry row laid out on a 6-column grid: labels on row 0, and on row 1 code at column 0, popup
	 * button at 1, name at 2, date at 3, value at 4 and document at 5.
	 */
	private JPanel getJPanelIncentivos() {
		if (jPanelIncentivos == null) {
			jPanelIncentivos = new JPanel();
			GridBagConstraints consGridBagConstraints17 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints31 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints410 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints510 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints71 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints63 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints910 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints101 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints810 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints111 = new GridBagConstraints();
			
			// GridBagLayout copies each constraint when a component is added, so every field of a
			// constraint must be set before its add call below, as the late anchor settings are.
			consGridBagConstraints910.insets = new java.awt.Insets(1, 3, 2, 2);
			consGridBagConstraints910.gridy = 0;
			consGridBagConstraints910.gridx = 3;
			consGridBagConstraints910.anchor = GridBagConstraints.WEST;
			
			consGridBagConstraints17.insets = new java.awt.Insets(1, 5, 2, 2);
			consGridBagConstraints17.gridy = 0;
			consGridBagConstraints17.gridx = 0;
			
			consGridBagConstraints510.insets = new java.awt.Insets(1, 3, 2, 2);
			consGridBagConstraints510.gridy = 0;
			consGridBagConstraints510.gridx = 2;
			
			consGridBagConstraints410.insets = new java.awt.Insets(3, 3, 5, 2);
			// A negative ipady shrinks the field height by 2 pixels so the row fits inside the
			// fixed 75-pixel panel.
			consGridBagConstraints410.ipady = -2;
			consGridBagConstraints410.gridy = 1;
			consGridBagConstraints410.gridx = 1;
			
			consGridBagConstraints71.insets = new java.awt.Insets(3, 3, 5, 2);
			consGridBagConstraints71.ipady = -2;
			consGridBagConstraints71.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints71.weightx = 1.0;
			consGridBagConstraints71.gridy = 1;
			consGridBagConstraints71.gridx = 4;
			
			consGridBagConstraints21.insets = new java.awt.Insets(3, 3, 5, 5);
			consGridBagConstraints21.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints21.weightx = 1.0;
			consGridBagConstraints21.gridy = 1;
			consGridBagConstraints21.gridx = 5;
			
			consGridBagConstraints31.insets = new java.awt.Insets(3, 5, 5, 2);
			consGridBagConstraints31.ipady = -2;
			consGridBagConstraints31.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints31.weightx = 1.0;
			consGridBagConstraints31.gridy = 1;
			consGridBagConstraints31.gridx = 0;
			consGridBagConstraints510.anchor = GridBagConstraints.WEST;

			consGridBagConstraints101.insets = new java.awt.Insets(1, 3, 2, 2);
			consGridBagConstraints101.gridy = 0;
			consGridBagConstraints101.gridx = 4;
			consGridBagConstraints101.anchor = GridBagConstraints.WEST;

			consGridBagConstraints63.insets = new java.awt.Insets(3, 3, 5, 2);
			consGridBagConstraints63.ipady = -2;
			// Of the row-1 fields only the date takes fill BOTH and weighty 1, so extra vertical
			// space in this panel goes to it.
			consGridBagConstraints63.fill = GridBagConstraints.BOTH;
			consGridBagConstraints63.weighty = 1.0;
			consGridBagConstraints63.weightx = 1.0;
			consGridBagConstraints63.gridy = 1;
			consGridBagConstraints63.gridx = 3;
			
			consGridBagConstraints810.insets = new java.awt.Insets(3, 3, 5, 2);
			consGridBagConstraints810.ipady = -2;
			consGridBagConstraints810.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints810.weightx = 1.0;
			consGridBagConstraints810.gridy = 1;
			consGridBagConstraints810.gridx = 2;
			
			consGridBagConstraints111.insets = new java.awt.Insets(1, 3, 4, 5);
			consGridBagConstraints111.gridy = 0;
			consGridBagConstraints111.gridx = 5;
			consGridBagConstraints111.anchor = GridBagConstraints.WEST;		
			consGridBagConstraints17.anchor = GridBagConstraints.WEST;
			// The code label at column 0 sits over the code field only; the popup button at column
			// 1 has no label above it.
			jPanelIncentivos.setLayout(new GridBagLayout());
			jPanelIncentivos.add(getJLabel24(), consGridBagConstraints17);
			jPanelIncentivos.add(getJTFICodigoPersona(), consGridBagConstraints31);
			jPanelIncentivos.add(getJBICodigoPersonaPopup(), consGridBagConstraints410);
			jPanelIncentivos.add(getJTFIPersona(), consGridBagConstraints810);
			jPanelIncentivos.add(getJDCIFecha(), consGridBagConstraints63);
			jPanelIncentivos.add(getJTFIValor(), consGridBagConstraints71);
			jPanelIncentivos.add(getJTFINroDocumento(), consGridBagConstraints21);
			jPanelIncentivos.add(getJLabel25(), consGridBagConstraints510);
			jPanelIncentivos.add(getJLabel26(), consGridBagConstraints910);
			jPanelIncentivos.add(getJLabel27(), consGridBagConstraints101);
			jPanelIncentivos.add(getJLabel32(), consGridBagConstraints111);

			// Created but never added to a container, so it holds the person code without being
			// shown; it must exist before the popup listener writes to it.
			getJTFICodigoPersonaID();
			
			jPanelIncentivos.setBorder(BorderFactory.createTitledBorder(null, "Incentivos asignados al personal", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new java.awt.Font("Dialog", java.awt.Font.BOLD, 12), java.awt.Color.black));
			jPanelIncentivos.setPreferredSize(new Dimension(780,75));
			jPanelIncentivos.setMinimumSize(new Dimension(780,75));
			jPanelIncentivos.setMaximumSize(new Dimension(780,75));
		}
		return jPanelIncentivos;
	}

	private IntapTextfield getJTFICodigoPersonaID() {
		if (jTFICodigoPersonaID == null) {
			jTFICodigoPersonaID = new IntapTextfield();
			jTFICodigoPersonaID.setBounds(285, 20, 20, 20);
			jTFICodigoPersonaID.setName("Código persona ID");
			jTFICodigoPersonaID.setMaximumSize(new java.awt.Dimension(20,20));
			jTFICodigoPersonaID.setMinimumSize(new java.awt.Dimension(20,20));
			jTFICodigoPersonaID.setPreferredSize(new java.awt.Dimension(20,20));
		}
		return jTFICodigoPersonaID;
	}

	/**
	 * Stacks three parts in one column: OT header at row 0, entry row at row 1, table at row 2;
	 * the grid rows, not the add order, set their positions.
	 */
	private JPanel getJPIncentivos() {
		if (jPIncentivos == null) {
			jPIncentivos = new JPanel();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			
			consGridBagConstraints1.insets = new java.awt.Insets(1, 5, 0, 5);
			consGridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints1.weighty = 0.0;
			consGridBagConstraints1.weightx = 1.0;
			consGridBagConstraints1.gridy = 1;
			consGridBagConstraints1.gridx = 0;
			
			consGridBagConstraints3.insets = new java.awt.Insets(5, 5, 0, 5);
			consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints3.weighty = 0.0;
			consGridBagConstraints3.weightx = 1.0;
			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 0;
			
			consGridBagConstraints2.insets = new java.awt.Insets(1, 5, 3, 5);
			consGridBagConstraints2.fill = GridBagConstraints.BOTH;
			// Only the table row has weighty 1, so resizing the window grows the table while the
			// two panels keep their height.
			consGridBagConstraints2.weighty = 1.0;
			consGridBagConstraints2.weightx = 1.0;
			consGridBagConstraints2.gridy = 2;
			consGridBagConstraints2.gridx = 0;
			jPIncentivos.setLayout(new GridBagLayout());
			jPIncentivos.add(getJPanelIncentivos(), consGridBagConstraints1);
			jPIncentivos.add(getJScrollPane(), consGridBagConstraints2);
			jPIncentivos.add(getJPNInfoOT(), consGridBagConstraints3);

		}
		return jPIncentivos;
	}

	private IntapComboBox getJCBTipoOT() {
		if (jCBTipoOT == null) {
			jCBTipoOT = new IntapComboBox();
			// The placeholder combo is replaced by the one the controller builds and loads with OT
			// types.
			jCBTipoOT = controlador.controlOT.cargarComboTipoOT(false, -1);
			jCBTipoOT.setRequerido(true);
			jCBTipoOT.setPreferredSize(new java.awt.Dimension(281,20));
			jCBTipoOT.setMinimumSize(new java.awt.Dimension(281,20));
			jCBTipoOT.setMaximumSize(new java.awt.Dimension(281,20));
			jCBTipoOT.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// The OT number field and its search button are enabled only while a non-blank
					// type is selected.
					if (jCBTipoOT.getSelectedItem() != null && jCBTipoOT.getSelectedItem().toString().trim().length() != 0) {
						jTFNumOt.setEnabled(true);
						jBTnumOT.setEnabled(true);
					}
					else {
						jTFNumOt.setEnabled(false);
						jBTnumOT.setEnabled(false);
					}
				}
			});
		}
		return jCBTipoOT;
	}

	/**
	 * The field object comes from the controller; the sizes and name set here are applied on top
	 * of its configuration.
	 */
	private IntapTextfield getJTFNumOt() {
		if (jTFNumOt == null) {
			jTFNumOt = new IntapTextfield();
			jTFNumOt = controlador.controlOT.cargarNumeroOT();
			jTFNumOt.setMinimumSize(new java.awt.Dimension(214,20));
			jTFNumOt.setMaximumSize(new java.awt.Dimension(214,20));
			jTFNumOt.setPreferredSize(new java.awt.Dimension(214,20));
			jTFNumOt.setTipo(1);
			jTFNumOt.setName("Número OT");
		}
		return jTFNumOt;
	}

	/**
	 * The controller builds the OT search button with the quoted literal 'PRO'; the text is then
	 * reset to "...".
	 */
	private JButton getJBTnumOT() {
		if (jBTnumOT == null) {
			jBTnumOT = new JButton();
			jBTnumOT = controlador.controlOT.cargarBotonNumeroOT("'PRO'");
			jBTnumOT.setText("...");
			jBTnumOT.setPreferredSize(new java.awt.Dimension(22,20));
			jBTnumOT.setMinimumSize(new java.awt.Dimension(22,20));
			jBTnumOT.setMaximumSize(new java.awt.Dimension(22,20));
		}
		return jBTnumOT;
	}

	/**
	 * Header panel: labels on row 0 and combo, number field and button on row 1; the number field
	 * and button are added before the combo, so both exist when the combo's listener first fires.
	 */
	private JPanel getJPNInfoOT() {
		if (jPNInfoOT == null) {
			jPNInfoOT = new JPanel();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			
			consGridBagConstraints11.insets = new java.awt.Insets(2, 0, 0, 2);
			consGridBagConstraints11.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints11.weightx = 1.0;
			consGridBagConstraints11.gridy = 1;
			consGridBagConstraints11.gridx = 0;

			consGridBagConstraints9.insets = new java.awt.Insets(2, 2, 0, 1);
			consGridBagConstraints9.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints9.weightx = 1.0;
			consGridBagConstraints9.gridy = 1;
			consGridBagConstraints9.gridx = 1;

			consGridBagConstraints12.insets = new java.awt.Insets(0, 0, 2, 2);
			consGridBagConstraints12.gridy = 0;
			consGridBagConstraints12.gridx = 0;

			consGridBagConstraints13.insets = new java.awt.Insets(0, 2, 2, 1);
			consGridBagConstraints13.gridy = 0;
			consGridBagConstraints13.gridx = 1;
			// The 246-pixel right inset keeps the button next to the number field instead of
			// letting it drift across the free width.
			consGridBagConstraints10.insets = new java.awt.Insets(2, 2, 0, 246);
			consGridBagConstraints10.gridy = 1;
			consGridBagConstraints10.gridx = 2;
			consGridBagConstraints10.anchor = GridBagConstraints.WEST;
			consGridBagConstraints12.anchor = GridBagConstraints.WEST;
			consGridBagConstraints13.anchor = GridBagConstraints.WEST;
			
			jPNInfoOT.setLayout(new GridBagLayout());
			jPNInfoOT.add(getJTFNumOt(), consGridBagConstraints9);
			jPNInfoOT.add(getJBTnumOT(), consGridBagConstraints10);
			jPNInfoOT.add(getJCBTipoOT(), consGridBagConstraints11);
			jPNInfoOT.add(getMinerosLabel(), consGridBagConstraints12);
			jPNInfoOT.add(getMinerosLabel1(), consGridBagConstraints13);
			jPNInfoOT.setPreferredSize(new Dimension(780,67));
			jPNInfoOT.setMinimumSize(new Dimension(780,67));
			jPNInfoOT.setMaximumSize(new Dimension(780,67));
			jPNInfoOT.setBorder(BorderFactory.createTitledBorder(null, "Información de la OT", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
		}
		return jPNInfoOT;
	}

	/**
	 * Label width 281 matches the type combo below it, so the two line up.
	 */
	private MinerosLabel getMinerosLabel() {
		if(minerosLabel == null){
			minerosLabel = new MinerosLabel();
			minerosLabel.setText("Tipo OT");
			minerosLabel.setPreferredSize(new java.awt.Dimension(281,16));
			minerosLabel.setMinimumSize(new java.awt.Dimension(281,16));
			minerosLabel.setMaximumSize(new java.awt.Dimension(281,16));
		}
		return minerosLabel;
	}

	/**
	 * Label width 214 matches the OT number field below it.
	 */
	private MinerosLabel getMinerosLabel1() {
		if(minerosLabel1 == null){
			minerosLabel1 = new MinerosLabel();
			minerosLabel1.setText("Número OT");
			minerosLabel1.setMinimumSize(new java.awt.Dimension(214,16));
			minerosLabel1.setMaximumSize(new java.awt.Dimension(214,16));
			minerosLabel1.setPreferredSize(new java.awt.Dimension(214,16));
		}
		return minerosLabel1;
	}
}
