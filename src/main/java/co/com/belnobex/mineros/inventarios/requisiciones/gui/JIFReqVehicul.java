/*
 * Swing internal frame for finding and handling requisitions by vehicle. It has a filter panel
 * with vehicle type, vehicle, requisition number, date, state and article, a sortable results
 * table, buttons for new, edit and change-state actions, and a footer showing the user and the
 * current time. Loading, searching, paging and state changes are passed to the
 * ControlJIFReqVehicul instance given at construction. When this frame is selected, update
 * forwards main-toolbar actions to that controller. activaEventosCerrado must be called after
 * construction: it sets the frame reference that the buttons use as the dialog parent, and it
 * wires the only path that closes the frame.
 */
package co.com.belnobex.mineros.inventarios.requisiciones.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.inventarios.requisiciones.control.ControlJIFReqVehicul;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.otros.JDateChooser;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingConstants;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFReqVehicul extends IntapJIFrame {
	
	private JPanel jPanel = null;
	private JPanel jPanel2;

	private JLabel jLabel2 = null;

	private JLabel jLabel3 = null;

	private JLabel jLBUsuario = null;

	private JLabel jLBFechaSt = null;

	private JPanel jPanel1 = null;

	private JScrollPane jScrollPane = null;

	/**
	 * Results grid, created lazily through getJScrollPane. It is public and is the table handed to
	 * controlador.select and controlador.upRow.
	 */
	public IntapTable jTRequisiciones = null;

	private JLabel jLabel = null;

	/**
	 * Shows the code of the vehicle chosen with the vehicle picker button. It is disabled and
	 * read-only, so the picker is its only source of text.
	 */
	public IntapTextfield jTFcodVehic = null;

	public IntapComboBox jCBEstados = null;

	private JLabel jLabel1 = null;

	public IntapTextfield jTFNroRequis = null;

	/**
	 * Date chooser placed in the filter panel under the "Fecha Elaboración" label, whatever its
	 * component name says.
	 */
	public JDateChooser jDCFecha;
	
	private JLabel jLabel4 = null;

	private JLabel jLabel5 = null;

	public IntapTextfield jTFCodArt = null;

	private JLabel jLabel6 = null;

	public IntapTextfield jTFDescripcion = null;

	private JLabel jLabel7 = null;

	private JButton jButton = null;

	private JPanel jPanel3 = null;

	private JButton jBTNvReq = null;

	private JButton jBTEdReq = null;

	private JButton jBTEstado = null;

	private JButton jBTvehiculos = null;

	/**
	 * Reference to this same frame, assigned only in activaEventosCerrado. The button listeners
	 * use it as the parent for error messages and pass it to the new and edit panels, so it must
	 * be set before those buttons are used.
	 */
	private JIFReqVehicul jIFReqCentCostos;

	public String idCentroCostos = "";

	public String desCentroCostos = "";

	/**
	 * The fields from here through codCentroCostos are public and start empty. The edit button
	 * reads the type and vehicle id, code and description fields without the 1 suffix, and nothing
	 * in this class assigns them beyond their default.
	 */
	public String idTipVehiculo = "";
	
	public String idVehiculo = "";
	
	/**
	 * Type id set by the vehicle-type combo listener, or reset to empty when the combo shows a
	 * blank or "*" entry. The new-requisition button passes it on.
	 */
	public String idTipVehiculo1 = "";
	
	/**
	 * Vehicle id set by the vehicle picker button, or reset to empty when the picker reports a
	 * clear.
	 */
	public String idVehiculo1 = "";
	
	public String codTipVehiculo = "";
	
	public String codVehiculo = "";
	
	public String desTipVehiculo = "";

	public String desVehiculo = "";
	
	public String codCentroCostos = "";
	
	/**
	 * Number of the selected requisition. The edit and change-state buttons treat a blank value
	 * after trim as no selection and show an error instead of acting.
	 */
	public String numRequisic = "";
	
	public String lugarEntrega = "";
	
	public String observaciones = "";
	
	public String estadoAnterior = "";

	private JLabel jLBCentroCostos = null;

	private JLabel jLabel8 = null;

	public JLabel jLBDesevhic = null;

	public IntapComboBox jCBTipoVehiculo = null;

	public JLabel jLBTipVehic = null;

	/**
	 * Sorter supplied by the caller. It becomes the table's model and is bound to the table header
	 * so that header clicks sort the rows.
	 */
	private TableSorter sorter;
	
	ControlJIFReqVehicul controlador;
	
	/**
	 * Static flag shared by every instance. It is set to 1 when a frame is initialized and reset
	 * to 0 when a frame closes through the listener in activaEventosCerrado.
	 */
	public static int cont = 0;

	public JIFReqVehicul() {
		// Builds no content, sorter or controller. Only the two-argument constructor runs
		// initialize.
		super();
	}

	/**
	 * Creates the frame with the given table sorter and controller
	 */
	public JIFReqVehicul(TableSorter sorter, ControlJIFReqVehicul aThis) {
		// The controller must be stored before initialize. The lazy getters called during layout
		// use it to load the state and vehicle-type combos.
		controlador = aThis;
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE, the close button only fires internalFrameClosing, so the frame
		// goes away only through the listener added in activaEventosCerrado.
		this.setDefaultCloseOperation(IntapJIFrame.DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 */
	private void initialize(TableSorter sorter) {
		this.sorter = sorter;
		// Building the content pane triggers every lazy getter, so all components, including the
		// table that uses the sorter stored just above, exist once this returns.
		this.setContentPane(getJPanel());
		this.setSize(611, 433);
		this.setTitle("Requisiciones por vehículos");
		setIconifiable(true);
		setMaximizable(true);
		setClosable(true);
		setResizable(true);
		// On activation the frame turns main-window states 1, 2, 6 and 7 on and 0, 4 and 8 off. On
		// deactivation it turns all seven off, so another frame starts from a known state.
		addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1,
						true);
				VentanaPrincipal.cambiarEstado(0,
						false);
				VentanaPrincipal.cambiarEstado(2,
						true);
				VentanaPrincipal.cambiarEstado(4,
						false);
				VentanaPrincipal.cambiarEstado(6,
						true);
				VentanaPrincipal.cambiarEstado(7,
						true);
				VentanaPrincipal.cambiarEstado(8,
						false);
			}
			public void internalFrameDeactivated(
					InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1,
						false);
				VentanaPrincipal.cambiarEstado(0,
						false);
				VentanaPrincipal.cambiarEstado(2,
						false);
				VentanaPrincipal.cambiarEstado(4,
						false);
				VentanaPrincipal.cambiarEstado(6,
						false);
				VentanaPrincipal.cambiarEstado(7,
						false);
				VentanaPrincipal.cambiarEstado(8,
						false);
			}
		});
		// Applies the activation pattern once at construction, so the main window's states match
		// this frame before any activation event is delivered.
		VentanaPrincipal.cambiarEstado(1, true);
		VentanaPrincipal.cambiarEstado(0, false);
		VentanaPrincipal.cambiarEstado(2, true);
		VentanaPrincipal.cambiarEstado(4,
				false);
		VentanaPrincipal.cambiarEstado(6, true);
		VentanaPrincipal.cambiarEstado(7, true);
		VentanaPrincipal.cambiarEstado(8,
				false);
		cont = 1;
	}

	/* (non-Javadoc)
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
	public void update(Observable o, Object arg) {
		// Each toolbar action letter is compared without regard to case, and every branch also
		// requires that this frame be selected. When several frames observe the same notifier,
		// only the selected one responds.
		String acc = ((Notificador) o).getLastAction();
		if (acc.equalsIgnoreCase("G") && isSelected()) {
			// saving is not handled in this frame
		} else if (acc.equalsIgnoreCase("B") && isSelected()) {
			// "B" runs a search into the results table, "N" starts a new entry in the controller,
			// and "A" and "S" move to the previous and next page.
			controlador.select(jTRequisiciones);
		} else if (acc.equalsIgnoreCase("N") && isSelected()) {
			controlador.nuevo();
		} else if (acc.equalsIgnoreCase("E") && isSelected()) {
			// deleting is not handled in this frame
		} else if (acc.equalsIgnoreCase("A") && isSelected()) {
			controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S") && isSelected()) {
			controlador.nextPage();
		}
	}

	public void activaEventosCerrado() {
		// Must run before the buttons are used, because their listeners read jIFReqCentCostos.
		jIFReqCentCostos = this;
		addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				// Tries to select the frame first. A veto is swallowed, and the cleanup below then
				// runs only if the frame actually ended up selected; otherwise the frame stays
				// open.
				try {
					jIFReqCentCostos
							.setSelected(true);
				} catch (PropertyVetoException evt) {
				}
				if (jIFReqCentCostos.isSelected()) {
					// Cleanup order: reset the static flag, restore the frame, stop observing the
					// toolbar notifier, disable the toolbar, and drop the cached window under the
					// key "ControlJIFReqVehicul" so it is not reused. Dispose comes last.
					cont = 0;
					jIFReqCentCostos.restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					VentanaPrincipal.cacheVentanas.remove("ControlJIFReqVehicul");
					jIFReqCentCostos.dispose();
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
		// GridBagLayout rows are set by gridy, not by the order of the add calls. Row 0 holds the
		// filters, row 1 the table, row 2 the action buttons and row 3 the user and date footer.
		// Only the table row has weighty 1.0, so extra height goes to it alone.
		if (jPanel == null) {
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.weightx = 1.0;
			gridBagConstraints.weighty = 1.0;
			gridBagConstraints.insets = new Insets(2, 6, 0, 6);
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.fill = GridBagConstraints.BOTH;
			gridBagConstraints3.gridy = 3;
			gridBagConstraints3.weightx = 1.0;
			gridBagConstraints3.weighty = 0.0D;
			gridBagConstraints3.insets = new Insets(1, 6, 7, 6);
			gridBagConstraints3.gridx = 0;
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			gridBagConstraints1.gridx = 0;
			gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.insets = new Insets(6, 6, 2, 6);
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints1.weighty = 0.0D;
			gridBagConstraints1.gridy = 0;
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			gridBagConstraints2.fill = GridBagConstraints.BOTH;
			gridBagConstraints2.gridy = 2;
			gridBagConstraints2.weightx = 1.0;
			gridBagConstraints2.weighty = 0.0D;
			gridBagConstraints2.insets = new Insets(1, 6, 0, 6);
			gridBagConstraints2.gridx = 0;
			jPanel = new JPanel();
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanel2(), gridBagConstraints3);
			jPanel.add(getJPanel1(), gridBagConstraints1);
			jPanel.add(getJScrollPane(), gridBagConstraints);
			jPanel.add(getJPanel3(), gridBagConstraints2);
			
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanel2
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel2() {
		// Two-by-two grid with the caption labels in column 0 and the values in column 1. The
		// 395-pixel right inset on the value cells pushes both columns to the left edge of the
		// 589-pixel-wide strip.
		if (jPanel2 == null) {
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			gridBagConstraints8.gridx = 0;
			gridBagConstraints8.gridy = 1;
			gridBagConstraints8.insets = new Insets(2, 6, 6, 1);
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			gridBagConstraints7.gridx = 1;
			gridBagConstraints7.gridy = 1;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.insets = new Insets(2, 1, 6, 395);
			GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
			gridBagConstraints6.gridx = 0;
			gridBagConstraints6.gridy = 0;
			gridBagConstraints6.anchor = GridBagConstraints.WEST;
			gridBagConstraints6.insets = new Insets(5, 6, 1, 1);
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints5.gridx = 1;
			gridBagConstraints5.gridy = 0;
			gridBagConstraints5.anchor = GridBagConstraints.WEST;
			gridBagConstraints5.insets = new Insets(5, 1, 1, 395);
			jPanel2 = new JPanel();
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabel2(), gridBagConstraints6);
			jPanel2.add(getJLabel3(), gridBagConstraints8);
			jPanel2.add(getJLBUsuario(), gridBagConstraints5);
			jPanel2.add(getJLBFechaSt(), gridBagConstraints7);
			jPanel2.setPreferredSize(new Dimension(589, 45));
			jPanel2.setMinimumSize(new Dimension(589, 45));
			jPanel2.setMaximumSize(new Dimension(589, 45));
                        
		}
		return jPanel2;
	}

	/**
	 * This method initializes jLabel2
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Usuario:");
			jLabel2.setPreferredSize(new Dimension(53, 16));
			jLabel2.setMinimumSize(new Dimension(53, 16));
			jLabel2.setMaximumSize(new Dimension(53, 16));
		}
		return jLabel2;
	}

	/**
	 * This method initializes jLabel3
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Fecha:");
			jLabel3.setPreferredSize(new Dimension(53, 15));
			jLabel3.setMinimumSize(new Dimension(53, 15));
		}
		return jLabel3;
	}

	/**
	 * This method initializes jLBUsuario
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBUsuario() {
		if (jLBUsuario == null) {
			jLBUsuario = new JLabel();
			// Shows the name held in VentanaLogueo.usuario, read once when the label is first
			// built.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new Dimension(133, 16));
			jLBUsuario.setMinimumSize(new Dimension(133, 16));
		}
		return jLBUsuario;
	}

	/**
	 * This method initializes jLBFechaSt
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			// If reading the current timestamp throws SQLException, the label falls back to the
			// local clock through System.currentTimeMillis, in the same format, and the stack
			// trace is printed.
			try {
				jLBFechaSt.setText(OperacionesConFechas
						.timestampToStringYYYYMMDDhhmmssampm(
								VentanaPrincipal.dc.getTimestampActual(), "/",
								false));
			} catch (SQLException e) {
				jLBFechaSt.setText(OperacionesConFechas
						.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(
								System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new Dimension(133, 15));
			jLBFechaSt.setMinimumSize(new Dimension(133, 15));
			jLBFechaSt.setMaximumSize(new Dimension(133, 15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jPanel1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		// Filter grid by row. Row 1 holds the type and vehicle captions. Row 2 holds the type
		// combo, type label, vehicle code, picker button and vehicle description. Rows 3 and 4
		// hold the requisition number, date and state captions and inputs. Rows 5 and 6 hold the
		// article captions, then the code field, the picker button and the description field.
		if (jPanel1 == null) {
			GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
			gridBagConstraints16.gridx = 1;
			gridBagConstraints16.gridy = 1;
			gridBagConstraints16.gridwidth = 2;
			gridBagConstraints16.insets = new Insets(0, 0, 1, 1);
			GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
			gridBagConstraints17.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints17.gridx = 4;
			gridBagConstraints17.gridy = 2;
			gridBagConstraints17.weightx = 1.0;
			gridBagConstraints17.insets = new Insets(1, 2, 1, 2);
			GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
			gridBagConstraints18.gridx = 1;
			gridBagConstraints18.gridy = 3;
			gridBagConstraints18.gridwidth = 2;
			gridBagConstraints18.insets = new Insets(1, 0, 0, 1);
			GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
			gridBagConstraints19.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints19.gridx = 1;
			gridBagConstraints19.gridy = 4;
			gridBagConstraints19.gridwidth = 2;
			gridBagConstraints19.weightx = 1.0D;
			gridBagConstraints19.insets = new Insets(1, 0, 1, 1);
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.fill = GridBagConstraints.BOTH;
			gridBagConstraints20.gridx = 3;
			gridBagConstraints20.gridy = 4;
			gridBagConstraints20.gridwidth = 3;
			gridBagConstraints20.weightx = 1.0D;
			gridBagConstraints20.weighty = 1.0D;
			gridBagConstraints20.insets = new Insets(1, 2, 1, 2);
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.gridx = 3;
			gridBagConstraints21.gridy = 3;
			gridBagConstraints21.gridwidth = 3;
			gridBagConstraints21.insets = new Insets(1, 3, 0, 1);
			GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
			gridBagConstraints22.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints22.gridx = 6;
			gridBagConstraints22.gridy = 4;
			gridBagConstraints22.weightx = 1.0D;
			gridBagConstraints22.insets = new Insets(1, 1, 1, 4);
			GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
			gridBagConstraints23.gridx = 6;
			gridBagConstraints23.gridy = 3;
			gridBagConstraints23.insets = new Insets(1, 1, 0, 4);
			GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
			gridBagConstraints24.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints24.gridx = 1;
			gridBagConstraints24.gridy = 6;
			gridBagConstraints24.weightx = 1.0;
			gridBagConstraints24.insets = new Insets(1, 0, 9, 1);
			GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
			gridBagConstraints25.gridx = 1;
			gridBagConstraints25.gridy = 5;
			gridBagConstraints25.gridwidth = 2;
			gridBagConstraints25.insets = new Insets(2, 0, 0, 1);
			GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
			gridBagConstraints26.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints26.gridx = 3;
			gridBagConstraints26.gridy = 6;
			gridBagConstraints26.gridwidth = 4;
			gridBagConstraints26.weightx = 1.0;
			gridBagConstraints26.insets = new Insets(1, 4, 9, 4);
			GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
			gridBagConstraints27.gridx = 3;
			gridBagConstraints27.gridy = 5;
			gridBagConstraints27.gridwidth = 4;
			gridBagConstraints27.insets = new Insets(2, 4, 0, 4);
			GridBagConstraints gridBagConstraints28 = new GridBagConstraints();
			gridBagConstraints28.gridx = 2;
			gridBagConstraints28.gridy = 6;
			gridBagConstraints28.insets = new Insets(1, 2, 9, 1);
			GridBagConstraints gridBagConstraints29 = new GridBagConstraints();
			gridBagConstraints29.gridx = 5;
			gridBagConstraints29.gridy = 2;
			gridBagConstraints29.insets = new Insets(1, 3, 1, 1);
			GridBagConstraints gridBagConstraints30 = new GridBagConstraints();
			gridBagConstraints30.gridx = 1;
			gridBagConstraints30.gridy = 1;
			gridBagConstraints30.gridwidth = GridBagConstraints.RELATIVE;
			gridBagConstraints30.gridheight = GridBagConstraints.RELATIVE;
			GridBagConstraints gridBagConstraints31 = new GridBagConstraints();
			gridBagConstraints31.gridx = 4;
			gridBagConstraints31.gridy = 1;
			gridBagConstraints31.gridwidth = 2;
			gridBagConstraints31.insets = new Insets(0, 2, 1, 1);
			GridBagConstraints gridBagConstraints32 = new GridBagConstraints();
			gridBagConstraints32.gridx = 6;
			gridBagConstraints32.gridy = 2;
			gridBagConstraints32.insets = new Insets(1, 1, 1, 4);
			GridBagConstraints gridBagConstraints33 = new GridBagConstraints();
			gridBagConstraints33.fill = GridBagConstraints.HORIZONTAL;
			gridBagConstraints33.gridx = 1;
			gridBagConstraints33.gridy = 2;
			gridBagConstraints33.gridwidth = 2;
			gridBagConstraints33.weightx = 1.0D;
			gridBagConstraints33.insets = new Insets(1, 0, 1, 1);
			GridBagConstraints gridBagConstraints34 = new GridBagConstraints();
			gridBagConstraints34.gridx = 3;
			gridBagConstraints34.gridy = 2;
			gridBagConstraints34.insets = new Insets(1, 3, 1, 1);
			jPanel1 = new JPanel();
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel(), gridBagConstraints16);
			jPanel1.add(getJTFcodVehic(), gridBagConstraints17);
			jPanel1.add(getJLabel1(), gridBagConstraints18);
			jPanel1.add(getJTFNroRequis(), gridBagConstraints19);
			jPanel1.add(getJDCFecha(), gridBagConstraints20);
			jPanel1.add(getJLabel4(), gridBagConstraints21);
			jPanel1.add(getJCBEstados(), gridBagConstraints22);
			jPanel1.add(getJLabel5(), gridBagConstraints23);
			jPanel1.add(getJTFCodArt(), gridBagConstraints24);
			jPanel1.add(getJLabel6(), gridBagConstraints25);
			jPanel1.add(getJTFDescripcion(), gridBagConstraints26);
			jPanel1.add(getJLabel7(), gridBagConstraints27);
			jPanel1.add(getJButton(), gridBagConstraints28);
			jPanel1.add(getJBTvehiculos(), gridBagConstraints29);
			jPanel1.add(getJLBCentroCostos(), gridBagConstraints30);
			jPanel1.add(getJLabel8(), gridBagConstraints31);
			jPanel1.add(getJLBDesevhic(), gridBagConstraints32);
			jPanel1.add(getJCBTipoVehiculo(), gridBagConstraints33);
			jPanel1.add(getJLBTipVehic(), gridBagConstraints34);
			jPanel1.setMinimumSize(new Dimension(589, 126));
			jPanel1.setMaximumSize(new Dimension(589, 126));
			jPanel1.setPreferredSize(new Dimension(589, 126));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jTRequisiciones
	 * 
	 * @return IntapTable
	 */
	private IntapTable getJTRequisiciones() {
		if (jTRequisiciones == null) {
			jTRequisiciones = new IntapTable();
			// The table is built on the shared sorter, so rows come from the sorter's model, and
			// column sizing below runs against whatever columns that model reports at this moment.
			jTRequisiciones = new IntapTable(sorter);
			tamanoColumnas(jTRequisiciones);
			sorter.setTableHeader(jTRequisiciones
					.getTableHeader());
			jTRequisiciones
					.getTableHeader()
					.setToolTipText(
							"Click para ordenar; Control-Click para "
									+ "especificar ordenación compuesta.");
			// Every mouse release on the table, whether from a click or the end of a drag, passes
			// the table to controlador.upRow.
			jTRequisiciones.addMouseListener(new MouseAdapter() {
				public void mouseReleased(MouseEvent e) {
					controlador.upRow(jTRequisiciones);
				}
			});
			// Focus moving into the table does not trigger the previously focused field's input
			// verification.
			jTRequisiciones.setVerifyInputWhenFocusTarget(false);
			jTRequisiciones.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
			// With auto-resize off, columns keep the widths set in tamanoColumnas, and a wide
			// table scrolls horizontally instead of squeezing its columns.
			jTRequisiciones.setAutoResizeMode(IntapTable.AUTO_RESIZE_OFF);
		}
		return jTRequisiciones;
	}

	/**
	 * Sizes the columns and hides the auxiliary ones.
	 * 
	 * @param table
	 */
	private void tamanoColumnas(IntapTable table) {
		// Columns are first auto-sized, then the listed indices are collapsed. A hidden column
		// stays in the model and is only given zero width.
		table.autoSizeColumnWidth();
		int ocultos[] = { 5, 6, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 24, 25,
				26, 27 };
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			// Indices past the column count are skipped. For example, with 10 columns only 5 and 6
			// are collapsed, and 14 through 27 are ignored without error.
			if (ocultos[i] < totCols) {
				// Minimum, maximum and preferred width all go to 0, so the user cannot drag a
				// hidden column back open.
				table.getColumnModel().getColumn(ocultos[i])
						.setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i])
						.setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i])
						.setPreferredWidth(0);
			}
		}
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTRequisiciones());
			jScrollPane.setPreferredSize(new Dimension(589, 180));
			jScrollPane.setMinimumSize(new Dimension(589, 180));
			jScrollPane.setMaximumSize(new Dimension(589, 180));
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
			jLabel.setPreferredSize(new Dimension(204, 16));
			jLabel.setMinimumSize(new Dimension(204, 16));
			jLabel.setMaximumSize(new Dimension(204, 16));
			jLabel.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel;
	}

	/**
	 * This method initializes jTFcodVehic
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFcodVehic() {
		if (jTFcodVehic == null) {
			jTFcodVehic = new IntapTextfield();
			jTFcodVehic.setName("Código de vehículo");
			jTFcodVehic.setPreferredSize(new Dimension(85, 20));
			jTFcodVehic.setMinimumSize(new Dimension(85, 20));
			jTFcodVehic.setMaximumSize(new Dimension(85, 20));
			// Disabled and non-editable, so the only way to fill it is the vehicle picker button.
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
			jLabel1.setPreferredSize(new Dimension(204, 16));
			jLabel1.setMinimumSize(new Dimension(204, 16));
			jLabel1.setMaximumSize(new Dimension(204, 16));
			jLabel1.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel1.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel1.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel1;
	}

	/**
	 * This method initializes jTFNroRequis
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFNroRequis() {
		if (jTFNroRequis == null) {
			jTFNroRequis = new IntapTextfield();
			jTFNroRequis.setPreferredSize(new Dimension(204, 20));
			jTFNroRequis.setMinimumSize(new Dimension(204, 20));
			jTFNroRequis.setMaximumSize(new Dimension(204, 20));
			jTFNroRequis.setName("Nro de requisición");
			jTFNroRequis.setTipo(1);
		}
		return jTFNroRequis;
	}

	/**
	 * This method initializes jDCFecha
	 * 
	 */
	private JDateChooser getJDCFecha() {
		if (jDCFecha == null) {
			jDCFecha = new JDateChooser();
			jDCFecha.setName("Fecha Final");
			jDCFecha.setMinimumSize(new Dimension(241, 20));
			jDCFecha.setMaximumSize(new Dimension(241, 20));
			jDCFecha.setPreferredSize(new Dimension(241, 20));
		}
		return jDCFecha;
	}

	/**
	 * This method initializes jLabel4
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel4() {
		if (jLabel4 == null) {
			jLabel4 = new JLabel();
			jLabel4.setText("Fecha Elaboración");
			jLabel4.setPreferredSize(new Dimension(241, 16));
			jLabel4.setMinimumSize(new Dimension(241, 16));
			jLabel4.setMaximumSize(new Dimension(241, 16));
			jLabel4.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel4.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel4.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel4;
	}

	/**
	 * This method initializes jCBEstados
	 * 
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBEstados() {
		if (jCBEstados == null) {
			jCBEstados = new IntapComboBox();
			// Items come from controlador.cargarEstados, which requires the controller to be set
			// before layout runs.
			jCBEstados = new IntapComboBox(controlador.cargarEstados());
			jCBEstados.setPreferredSize(new Dimension(134, 20));
			jCBEstados.setMinimumSize(new Dimension(134, 20));
			jCBEstados.setMaximumSize(new Dimension(134, 20));
		}
		return jCBEstados;
	}

	/**
	 * This method initializes jLabel5
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel5() {
		if (jLabel5 == null) {
			jLabel5 = new JLabel();
			jLabel5.setText("Estados");
			jLabel5.setPreferredSize(new Dimension(134, 16));
			jLabel5.setMinimumSize(new Dimension(134, 16));
			jLabel5.setMaximumSize(new Dimension(134, 16));
			jLabel5.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel5.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel5.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel5;
	}

	/**
	 * This method initializes jTFCodArt
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFCodArt() {
		if (jTFCodArt == null) {
			jTFCodArt = new IntapTextfield();
			jTFCodArt.setPreferredSize(new Dimension(180, 20));
			jTFCodArt.setMinimumSize(new Dimension(180, 20));
			jTFCodArt.setMaximumSize(new Dimension(180, 20));
		}
		return jTFCodArt;
	}

	/**
	 * This method initializes jLabel6
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel6() {
		if (jLabel6 == null) {
			jLabel6 = new JLabel();
			jLabel6.setText("Código de artículo");
			jLabel6.setPreferredSize(new Dimension(204, 16));
			jLabel6.setMinimumSize(new Dimension(204, 16));
			jLabel6.setMaximumSize(new Dimension(204, 16));
			jLabel6.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel6.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel6.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel6;
	}

	/**
	 * This method initializes jTFDescripcion
	 * 
	 * @return IntapTextfield
	 */
	private IntapTextfield getJTFDescripcion() {
		if (jTFDescripcion == null) {
			jTFDescripcion = new IntapTextfield();
			jTFDescripcion.setPreferredSize(new Dimension(376, 20));
			jTFDescripcion.setMinimumSize(new Dimension(376, 20));
			jTFDescripcion.setMaximumSize(new Dimension(376, 20));
		}
		return jTFDescripcion;
	}

	/**
	 * This method initializes jLabel7
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel7() {
		if (jLabel7 == null) {
			jLabel7 = new JLabel();
			jLabel7.setText("Descripción de Artículo");
			jLabel7.setPreferredSize(new Dimension(376, 16));
			jLabel7.setMinimumSize(new Dimension(376, 16));
			jLabel7.setMaximumSize(new Dimension(376, 16));
			jLabel7.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel7.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel7.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel7;
	}

	/**
	 * This method initializes jButton
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJButton() {
		if (jButton == null) {
			jButton = new JButton();
			jButton.setText("...");
			jButton.setPreferredSize(new Dimension(21, 20));
			jButton.setMinimumSize(new Dimension(21, 20));
			jButton.setMaximumSize(new Dimension(21, 20));
			jButton.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Opens a picker over the controller's article query. Columns 0, 3 and 4 of
					// the picker are hidden, and CODIGOARTICULO and DESCRIPCION are the searchable
					// code and description columns.
					String sqlArticulos = controlador.getSqlArticulos();
					int ocultos[] = { 0, 3, 4 };
					PanelStandard pstand = new PanelStandard(sqlArticulos,
							"art.CODIGOARTICULO", "art.DESCRIPCION", "CÓDIGO",
							"DESCRIPCIÓN", "", "Código", "Descripción", ocultos,
							VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,
							"Artículos");
					// After the dialog call, a non-null "ID" in the picker's record means a row
					// was chosen, and its "CÓDIGO" and "DESCRIPCIÓN" values fill the two article
					// fields.
					if (pstand.registro.get("ID") != null) {
						jTFCodArt.setText((String) pstand.registro
								.get("CÓDIGO"));
						jTFDescripcion.setText((String) pstand.registro
								.get("DESCRIPCIÓN"));
					} 
					// The clear check runs after the fill. If both conditions hold, the fields end
					// up empty.
					if (pstand.isLimpiar()) {
						jTFCodArt.setText("");
						jTFDescripcion.setText("");
					}
				}
			});
		}
		return jButton;
	}

	/**
	 * This method initializes jPanel3
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel3() {
		if (jPanel3 == null) {
			// The three action buttons sit in one row, in columns 0 to 2, in the order new, edit,
			// change state.
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			gridBagConstraints21.gridx = 2;
			gridBagConstraints21.gridy = 0;
			gridBagConstraints21.insets = new Insets(5, 2, 5, 6);
			GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
			gridBagConstraints20.gridx = 1;
			gridBagConstraints20.gridy = 0;
			gridBagConstraints20.insets = new Insets(5, 2, 5, 1);
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.insets = new Insets(5, 3, 5, 1);
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			jPanel3 = new JPanel();
			jPanel3.setLayout(new GridBagLayout());
			jPanel3.add(getJBTNvReq(), gridBagConstraints);
			jPanel3.add(getJBTEdReq(), gridBagConstraints20);
			jPanel3.add(getJBTEstado(), gridBagConstraints21);
			jPanel3.setPreferredSize(new Dimension(589, 30));
			jPanel3.setMinimumSize(new Dimension(589, 30));
			jPanel3.setMaximumSize(new Dimension(589, 30));
		}
		return jPanel3;
	}

	/**
	 * This method initializes jBTNvReq
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTNvReq() {
		if (jBTNvReq == null) {
			jBTNvReq = new JButton();
			jBTNvReq.setText("Nueva Requisición");
			jBTNvReq.setPreferredSize(new Dimension(126, 20));
			jBTNvReq.setMinimumSize(new Dimension(126, 20));
			jBTNvReq.setMaximumSize(new Dimension(126, 20));
			jBTNvReq.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// A selection is required: the combo's text, after trim, must be non-empty and
					// must not equal "*". Any other value shows an error and opens no dialog.
					if (jCBTipoVehiculo.getSelectedItem().toString().trim().length()>0 && !jCBTipoVehiculo.getSelectedItem().toString().trim().equals("*")){
						// The new-requisition panel gets the controller id, the type id and
						// display text from the combo, the type label's text, and this frame as
						// its owner.
						PanelNuevaReqVehicul panNuevReq = new PanelNuevaReqVehicul(controlador.getId(), idTipVehiculo1, jCBTipoVehiculo.getSelectedItem().toString(), jLBTipVehic.getText(), jIFReqCentCostos);
						final IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panNuevReq,VentanaPrincipal.vtp,"Nueva Requisición", 570, 425);
						// Sets the dialog's own toolbar states, enabling 0, 4, 1, 6 and 7 and
						// disabling 2. The panel gets its dialog through setCdpadre before the
						// dialog is shown.
						cd.cambiarEstado(0, true);
						cd.cambiarEstado(4, true);
						cd.cambiarEstado(1, true);
						cd.cambiarEstado(6, true);
						cd.cambiarEstado(7, true);
						cd.cambiarEstado(2, false);
						panNuevReq.setCdpadre(cd);
						// The dialog is made modal before setVisible, and the filter clearing and
						// table reload that follow run once setVisible returns.
						cd.setModal(true);
						cd.setVisible(true);
						controlador.clearFields();
						controlador.select(jTRequisiciones);
					}else{
						JOptionPane.showMessageDialog(jIFReqCentCostos, "Debe seleccionar un tipo de vehículo", "Sin tipo de vehículo", JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		}
		return jBTNvReq;
	}

	/**
	 * This method initializes jBTEdReq
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTEdReq() {
		if (jBTEdReq == null) {
			jBTEdReq = new JButton();
			jBTEdReq.setText("Editar Requisición");
			jBTEdReq.setMaximumSize(new Dimension(133, 20));
			jBTEdReq.setPreferredSize(new Dimension(133, 20));
			jBTEdReq.setMinimumSize(new Dimension(133, 20));
			jBTEdReq.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// Requires a selected requisition number. The edit panel receives every
					// selected-requisition field plus this frame, so these fields must already
					// hold the chosen row's values.
					if (numRequisic.trim().length()>0){
						PanelEditaReqVehicul panEditaReq = new PanelEditaReqVehicul(controlador.getId(), idTipVehiculo, codTipVehiculo, desTipVehiculo, numRequisic, lugarEntrega, observaciones, idVehiculo, codVehiculo, desVehiculo, jIFReqCentCostos);
						final IntapPopupDialog cd = IntapPopupDialog.getNoModalInstance(panEditaReq,VentanaPrincipal.vtp,"Editar Requisición", 570, 425);
						// Same dialog toolbar pattern and modal-before-visible order as the
						// new-requisition button. Afterwards the filters are cleared and the table
						// is reloaded.
						cd.cambiarEstado(0, true);
						cd.cambiarEstado(4, true);
						cd.cambiarEstado(1, true);
						cd.cambiarEstado(6, true);
						cd.cambiarEstado(7, true);
						cd.cambiarEstado(2, false);
						panEditaReq.setCdpadre(cd);
						cd.setModal(true);
						cd.setVisible(true);
						controlador.clearFields();
						controlador.select(jTRequisiciones);
					}else{
						JOptionPane.showMessageDialog(jIFReqCentCostos, "Debe seleccionar una requisición", "Sin Requisición", JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		}
		return jBTEdReq;
	}

	/**
	 * This method initializes jBTEstado
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTEstado() {
		if (jBTEstado == null) {
			jBTEstado = new JButton();
			jBTEstado.setText("Cambiar Estado");
			jBTEstado.setPreferredSize(new Dimension(130, 20));
			jBTEstado.setMinimumSize(new Dimension(130, 20));
			jBTEstado.setMaximumSize(new Dimension(130, 20));
			jBTEstado.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// State change is delegated to controlador.cambiarEstado and guarded by the
					// same non-blank requisition number check as the edit button.
					if (numRequisic.trim().length()>0){
						controlador.cambiarEstado();
					}else{
						JOptionPane.showMessageDialog(jIFReqCentCostos, "Debe seleccionar una requisición", "Sin Requisición", JOptionPane.ERROR_MESSAGE);
					}
				}
			});
		}
		return jBTEstado;
	}

	/**
	 * This method initializes jBTvehiculos
	 * 
	 * @return javax.swing.JButton
	 */
	private JButton getJBTvehiculos() {
		if (jBTvehiculos == null) {
			jBTvehiculos = new JButton();
			jBTvehiculos.setText("...");
			jBTvehiculos.setPreferredSize(new Dimension(20, 20));
			jBTvehiculos.setMinimumSize(new Dimension(20, 20));
			jBTvehiculos.setMaximumSize(new Dimension(20, 20));
			jBTvehiculos.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					// A new int[1] holds a single 0, so the picker hides its first column.
					int[] ocultos = new int[1];
					// The query comes from the controller's dcReqCC object. CODVEHICULO and
					// DESCRIPCION are the searchable columns, shown under the headers "COD.
					// VEHÍCULO" and "DESCRIPCIÓN".
					String sqlVehiculos = controlador.dcReqCC
							.getSQL_VEHICULO();
					PanelStandard pstand = new PanelStandard(sqlVehiculos,
							"CODVEHICULO", "DESCRIPCION", "COD. VEHÍCULO",
							"DESCRIPCIÓN", "char", "Código", "Descripción",
							ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp,
							"Vehículos");
					// A chosen row sets idVehiculo1, the description label and the code field
					// together, so the three stay in step. A clear resets all three, and because
					// the clear check runs second, it wins if both conditions hold.
					if (pstand.registro.get("ID") != null) {
						idVehiculo1 = (String) pstand.registro.get("ID");
						jLBDesevhic.setText((String) pstand.registro.get("DESCRIPCIÓN"));
						jTFcodVehic.setText((String) pstand.registro.get("COD. VEHÍCULO"));
					}
					if (pstand.isLimpiar()) {
						idVehiculo1 = "";
						jLBDesevhic.setText("");
						jTFcodVehic.setText("");
					}
				}
			});
		}
		return jBTvehiculos;
	}

	/**
	 * This method initializes jLBCentroCostos
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBCentroCostos() {
		if (jLBCentroCostos == null) {
			jLBCentroCostos = new JLabel();
			jLBCentroCostos.setText("");
		}
		return jLBCentroCostos;
	}

	/**
	 * This method initializes jLabel8
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel8() {
		if (jLabel8 == null) {
			jLabel8 = new JLabel();
			jLabel8.setText("Vehículo");
			jLabel8.setPreferredSize(new Dimension(110, 16));
			jLabel8.setMaximumSize(new Dimension(110, 16));
			jLabel8.setMinimumSize(new Dimension(110, 16));
			jLabel8.setHorizontalAlignment(SwingConstants.LEADING);
			jLabel8.setHorizontalTextPosition(SwingConstants.LEADING);
			jLabel8.setIcon(new ImageIcon(getClass().getResource(
					"/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabel8;
	}

	/**
	 * This method initializes jLBDesevhic
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBDesevhic() {
		if (jLBDesevhic == null) {
			jLBDesevhic = new JLabel();
			jLBDesevhic.setText("");
			jLBDesevhic.setPreferredSize(new Dimension(134, 20));
			jLBDesevhic.setMaximumSize(new Dimension(134, 20));
			jLBDesevhic.setMinimumSize(new Dimension(134, 20));
		}
		return jLBDesevhic;
	}

	/**
	 * This method initializes jCBTipoVehiculo
	 * 
	 * @return IntapComboBox
	 */
	private IntapComboBox getJCBTipoVehiculo() {
		if (jCBTipoVehiculo == null) {
			jCBTipoVehiculo = new IntapComboBox();
			// Items come from controlador.cargarTipoVehcs. Each item carries hidden data read by
			// index in the listener below.
			jCBTipoVehiculo = new IntapComboBox(controlador.cargarTipoVehcs());
			jCBTipoVehiculo.setPreferredSize(new Dimension(204, 20));
			jCBTipoVehiculo.setMaximumSize(new Dimension(204, 20));
			jCBTipoVehiculo.setMinimumSize(new Dimension(204, 20));
			jCBTipoVehiculo.setEnabled(true);
			// Swing fires itemStateChanged for both the deselected and the selected item, so this
			// runs twice per change and the final call, for the new selection, decides the result.
			jCBTipoVehiculo.addItemListener(new java.awt.event.ItemListener() {
				public void itemStateChanged(java.awt.event.ItemEvent e) {
					// For a real type, hidden data 0 becomes the label's text and hidden data 1
					// becomes idTipVehiculo1. A blank or "*" entry empties both, which the
					// new-requisition button then rejects.
					if (jCBTipoVehiculo.getSelectedItem().toString().trim().length()>0 && !jCBTipoVehiculo.getSelectedItem().toString().trim().equals("*")){
						jLBTipVehic.setText(jCBTipoVehiculo.getSelectedItemHiddenData(0));
						idTipVehiculo1 = jCBTipoVehiculo.getSelectedItemHiddenData(1);
					}else{
						jLBTipVehic.setText("");
						idTipVehiculo1 = "";
					}
				}
			});
		}
		return jCBTipoVehiculo;
	}

	/**
	 * This method initializes jLBTipVehic
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLBTipVehic() {
		if (jLBTipVehic == null) {
			jLBTipVehic = new JLabel();
			// Starts empty and is filled only by the vehicle-type combo listener. The
			// new-requisition button passes its text to the new panel.
			jLBTipVehic.setText("");
			jLBTipVehic.setPreferredSize(new Dimension(128, 20));
			jLBTipVehic.setMaximumSize(new Dimension(128, 20));
			jLBTipVehic.setMinimumSize(new Dimension(128, 20));
		}
		return jLBTipVehic;
	}

}
