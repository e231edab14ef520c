/*
 * Shows IVA retention percentages ("Porcentajes de Retención de IVA") in a sortable table inside
 * an internal frame, with a form for name, percentage and a read-only abbreviation. All data work
 * goes to the ControlJIFTire controller, which always receives the table. Toolbar actions arrive
 * through an Observable notifier: update reads the last action letter and calls insert, select,
 * nuevo, delete, previousPage or nextPage, but only while this frame is selected. A mouse release
 * on a table row calls upRow. Because the frame's own close does nothing, activaEventosCerrado
 * must be called to install the listener that confirms, cleans up and disposes.
 */
package co.com.belnobex.mineros.terceros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.gui.MinerosValorTextfield;
import co.com.belnobex.mineros.terceros.control.ControlJIFTire;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class JIFTire extends IntapJIFrame {

	/**
	 * Public and static: initialize sets it to 1, and it drops back to 0 only when the close
	 * listener disposes the frame.
	 */
	public static int cont = 0;
	/**
	 * Sorting model given to the constructor; getJTTire builds the table on it and binds its
	 * header, so header clicks sort the rows.
	 */
	private TableSorter sorter;
	private ControlJIFTire controlador;
	/**
	 * Set by activaEventosCerrado so the anonymous close listener can reach this frame.
	 */
	private JIFTire jIFTire;
	private JPanel jPanel = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	/**
	 * The form fields are public so code outside the class can read and fill them; the close
	 * listener reads jTFNombre.
	 */
	public IntapTextfield jTFNombre = null;
	public MinerosValorTextfield jTFPorcentaje = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTTire = null;
	public String jTFOwner = null;
	/**
	 * The delete and close handlers treat a non-empty idTire as a loaded record; null or empty
	 * skips both confirmations.
	 */
	public String idTire = null;
	private JPanel jPanel2 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;
	public IntapTextfield jTFAbrevia = null;
	private JLabel jLabel4 = null;
	/**
	 * DO_NOTHING_ON_CLOSE leaves closing entirely to the listener added by activaEventosCerrado;
	 * until that is called, the close button has no effect.
	 */
	public JIFTire(TableSorter sorter,ControlJIFTire controlador) {
		super();
		this.controlador = controlador;
		initialize(sorter);
		setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	/**
	 * This method initializes this
	 * 
	 * @return void
	 */
	private void initialize(TableSorter sorter) {
		// The sorter must be stored before getJPanel runs, because getJTTire wraps it in the table
		// and calls setTableHeader on it.
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		// Starting size is 345x300, while the preferred size below is 413x300.
		this.setSize(345, 300);
		this.setTitle("Porcentajes de Retención de IVA");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(413, 300));
		// On activation, toolbar state 1 is enabled and states 0, 2, 4, 6 and 7 are disabled; on
		// deactivation all six are disabled.
		this
				.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
					public void internalFrameActivated(
							javax.swing.event.InternalFrameEvent e) {
						VentanaPrincipal.cambiarEstado(1, true);
						VentanaPrincipal.cambiarEstado(0, false);
						VentanaPrincipal.cambiarEstado(2, false);
						VentanaPrincipal.cambiarEstado(4, false);
						VentanaPrincipal.cambiarEstado(6, false);
						VentanaPrincipal.cambiarEstado(7, false);
					}

					public void internalFrameDeactivated(
							javax.swing.event.InternalFrameEvent e) {
						VentanaPrincipal.cambiarEstado(1, false);
						VentanaPrincipal.cambiarEstado(0, false);
						VentanaPrincipal.cambiarEstado(2, false);
						VentanaPrincipal.cambiarEstado(4, false);
						VentanaPrincipal.cambiarEstado(6, false);
						VentanaPrincipal.cambiarEstado(7, false);
					}
				});
		// Applies the activation states at once, so they hold from construction even before the
		// first activation event.
		VentanaPrincipal.cambiarEstado(1, true);
		VentanaPrincipal.cambiarEstado(0, false);
		VentanaPrincipal.cambiarEstado(2, false);
		VentanaPrincipal.cambiarEstado(4, false);
		VentanaPrincipal.cambiarEstado(6, false);
		VentanaPrincipal.cambiarEstado(7, false);
		cont = 1;
	}

	/**
	 * Each letter is tested separately and case-insensitively, and each test also requires
	 * isSelected(), so only the focused window acts when several share the notifier. Example: "g"
	 * while selected calls controlador.insert(jTTire), but only if isOKAllFields(jPanel) returns
	 * true; otherwise nothing happens.
	 */
	public void update(Observable observable, Object data) {
		String acc = ((Notificador) observable).getLastAction();
		if (acc.equalsIgnoreCase("G") && (this.isSelected())) {
			if (isOKAllFields(jPanel)) {
				controlador.insert(jTTire);
			}
		}
		if (acc.equalsIgnoreCase("B") && (this.isSelected())) {
			controlador.select(jTTire);
		}
		// State 0 is disabled before the controller starts a new record; a table row release
		// enables it again.
		if (acc.equalsIgnoreCase("N") && (this.isSelected())) {
			VentanaPrincipal.cambiarEstado(0, false);
			controlador.nuevo();
		}
		// Delete needs a non-empty idTire and an explicit Yes. Answering No or closing the dialog
		// leaves the record untouched.
		if (acc.equalsIgnoreCase("E") && (this.isSelected())) {
			if (idTire != null && idTire.length() > 0) {
				if (JOptionPane
						.showConfirmDialog(
								jTTire,
								"¿Esta seguro que desea eliminar?, \n"
										+ "Elija No para regresar y verificar los datos",
								"Eliminar Registro", JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
					controlador.delete(jTTire);
				}
			}
		}
		// "A" moves the controller one page back and "S" one page forward.
		if (acc.equalsIgnoreCase("A") && (this.isSelected())) {
			controlador.previousPage();
		}
		if (acc.equalsIgnoreCase("S") && (this.isSelected())) {
			controlador.nextPage();
		}
	}

	/**
	 * Call once after construction. Each call adds another closing listener.
	 */
	public void activaEventosCerrado() {
		jIFTire = this;
		this
				.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
					public void internalFrameClosing(
							javax.swing.event.InternalFrameEvent e) {
						try {
							// Selects the frame before checking it. If the selection is vetoed,
							// the exception is swallowed, isSelected() stays false and the close
							// is ignored.
							jIFTire.setSelected(true);
						} catch (java.beans.PropertyVetoException ex) {
						}
						if (jIFTire.isSelected()) {
							// Asks for confirmation only when a record id is loaded. Yes runs the
							// cleanup and No keeps the window open; the else branch runs the same
							// cleanup without asking.
							if ((jTFNombre.getText() != null)
									&& (idTire != null)
									&& idTire.trim().length() > 0) {
								if (JOptionPane
										.showConfirmDialog(
												jIFTire,
												"¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\n"
														+ "Elija Si para cerrar la ventana sin verificar\n"
														+ "Elija No para regresar y verificar los datos",
												"Cerrar Ventana",
												JOptionPane.YES_NO_OPTION) == JOptionPane.YES_OPTION) {
									// Cleanup order: reset cont, restaurar, detach this frame's
									// iif from the notifier so update stops receiving actions,
									// disable the toolbar, remove the "ControlJIFTire" cache
									// entry, then dispose.
									cont = 0;
									restaurar();
									VentanaPrincipal.ntf.deleteObserver(iif);
									VentanaPrincipal.deshabilitarToolBar();
									VentanaPrincipal.cacheVentanas.remove("ControlJIFTire");
									jIFTire.dispose();
								}
							} else {
								cont = 0;
								restaurar();
								VentanaPrincipal.ntf.deleteObserver(iif);
								VentanaPrincipal.deshabilitarToolBar();
								VentanaPrincipal.cacheVentanas.remove("ControlJIFTire");
								jIFTire.dispose();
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
		// Stacks three rows in one column. The form (row 0) and the footer (row 2) only stretch
		// horizontally; the table (row 1) has weighty 1 and takes all extra height.
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints13 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints14 = new GridBagConstraints();
			consGridBagConstraints13.insets = new Insets(1, 5, 1, 5);
			consGridBagConstraints13.fill = GridBagConstraints.BOTH;
			consGridBagConstraints13.weighty = 1.0;
			consGridBagConstraints13.weightx = 1.0;
			consGridBagConstraints13.gridy = 1;
			consGridBagConstraints13.gridx = 0;
			consGridBagConstraints12.insets = new Insets(5, 5, 1, 5);
			consGridBagConstraints12.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints12.weighty = 0.0;
			consGridBagConstraints12.weightx = 1.0;
			consGridBagConstraints12.gridy = 0;
			consGridBagConstraints12.gridx = 0;
			consGridBagConstraints14.insets = new Insets(2, 5, 4, 5);
			// The negative ipadx narrows the footer by 8 pixels from its preferred width.
			consGridBagConstraints14.ipadx = -8;
			consGridBagConstraints14.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints14.weighty = 0.0;
			consGridBagConstraints14.weightx = 1.0;
			consGridBagConstraints14.gridy = 2;
			consGridBagConstraints14.gridx = 0;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanel1(), consGridBagConstraints12);
			jPanel.add(getJScrollPane(), consGridBagConstraints13);
			jPanel.add(getJPanel2(), consGridBagConstraints14);
		}
		return jPanel;
	}

	/**
	 * This method initializes jPanel1
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel1() {
		// Labels go in row 0 and fields in row 1, across columns 0 (name), 1 (percentage) and 2
		// (abbreviation).
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints consGridBagConstraints27 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints28 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints51 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints61 = new GridBagConstraints();
			consGridBagConstraints28.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints28.weightx = 1.0D;
			consGridBagConstraints28.gridy = 2;
			consGridBagConstraints28.gridx = 0;
			consGridBagConstraints27.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints27.weightx = 1.0D;
			consGridBagConstraints27.gridy = 1;
			consGridBagConstraints27.gridx = 0;
			consGridBagConstraints51.insets = new Insets(1, 2, 8, 6);
			consGridBagConstraints51.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints51.weightx = 1.0D;
			consGridBagConstraints51.gridy = 1;
			consGridBagConstraints51.gridx = 2;
			consGridBagConstraints51.anchor = GridBagConstraints.WEST;
			consGridBagConstraints3.insets = new Insets(1, 1, 8, 1);
			consGridBagConstraints3.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints3.weightx = 1.0D;
			consGridBagConstraints3.gridy = 1;
			consGridBagConstraints3.gridx = 0;
			consGridBagConstraints2.insets = new Insets(8, 2, 1, 2);
			// The percentage label prefers 190 wide; ipadx -108 brings it to 190 - 108 = 82,
			// matching its minimum width and the 82-pixel field below it.
			consGridBagConstraints2.ipadx = -108;
			consGridBagConstraints2.gridy = 0;
			consGridBagConstraints2.gridx = 1;
			consGridBagConstraints4.insets = new Insets(1, 2, 8, 2);
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0D;
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 1;
			consGridBagConstraints4.anchor = GridBagConstraints.WEST;
			consGridBagConstraints2.anchor = GridBagConstraints.WEST;
			consGridBagConstraints61.insets = new Insets(8, 2, 1, 6);
			consGridBagConstraints61.gridy = 0;
			consGridBagConstraints61.gridx = 2;
			consGridBagConstraints61.anchor = GridBagConstraints.WEST;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;
			consGridBagConstraints1.insets = new Insets(8, 1, 1, 1);
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel(), consGridBagConstraints1);
			jPanel1.add(getJLabel1(), consGridBagConstraints2);
			jPanel1.add(getJTFNombre(), consGridBagConstraints3);
			jPanel1.add(getJTFPorcentaje(), consGridBagConstraints4);
			jPanel1.add(getJTFAbrevia(), consGridBagConstraints51);
			jPanel1.add(getJLabel4(), consGridBagConstraints61);
			// Minimum, preferred and maximum are all set to 325x58.
			jPanel1.setPreferredSize(new Dimension(325, 58));
			jPanel1.setMinimumSize(new Dimension(325, 58));
			jPanel1.setMaximumSize(new Dimension(325, 58));
		}
		return jPanel1;
	}

	/**
	 * This method initializes jLabel
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel=new JLabel();
			jLabel.setText("Nombre");
			jLabel.setMinimumSize(new Dimension(160, 20));
			jLabel.setMaximumSize(new Dimension(160, 20));
			jLabel.setPreferredSize(new Dimension(160, 20));
			jLabel.setHorizontalAlignment(JTextField.LEFT);
		}
		return jLabel;
	}

	/**
	 * This method initializes jLabel1
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1=new JLabel();
			jLabel1.setText("Porcentaje");
			jLabel1.setPreferredSize(new Dimension(190, 20));
			jLabel1.setMinimumSize(new Dimension(82, 20));
			jLabel1.setMaximumSize(new Dimension(82, 20));
			jLabel1.setHorizontalAlignment(JTextField.LEFT);
		}
		return jLabel1;
	}

	/**
	 * This method initializes jTFNombre
	 * 
	 * @return com.intap.intap.gui.textField.IntapTextfield
	 */
	private IntapTextfield getJTFNombre() {
		// Name field: required, uppercase, with setLongitud(60); its name is "Nombre".
		if (jTFNombre == null) {
			jTFNombre = new IntapTextfield();
			jTFNombre.setMaximumSize(new Dimension(160, 20));
			jTFNombre.setMinimumSize(new Dimension(160, 20));
			jTFNombre.setPreferredSize(new Dimension(160, 20));
			jTFNombre.setRequerido(true);
			jTFNombre.setMayuscula(true);
			jTFNombre.setLongitud(60);
			jTFNombre.setName("Nombre");
		}
		return jTFNombre;
	}

	/**
	 * This method initializes jTFPorcentaje
	 * 
	 * @return co.com.belnobex.mineros.gui.MinerosValorTextfield
	 */
	private MinerosValorTextfield getJTFPorcentaje() {
		if (jTFPorcentaje == null) {
			// Percentage field: required and right-aligned, with setLongitud(5), setTipo(2), and
			// lower and upper limits of 0 and 100.
			jTFPorcentaje = new MinerosValorTextfield(2, 2);
			jTFPorcentaje.setPreferredSize(new Dimension(82, 20));
			jTFPorcentaje.setMinimumSize(new Dimension(82, 20));
			jTFPorcentaje.setMaximumSize(new Dimension(82, 20));
			jTFPorcentaje.setMayuscula(true);
			jTFPorcentaje.setLongitud(5);
			jTFPorcentaje.setTipo(2);
			jTFPorcentaje.setName("Porcentaje");
			jTFPorcentaje.setRequerido(true);
			jTFPorcentaje.setHorizontalAlignment(JTextField.RIGHT);
			jTFPorcentaje.setLimiteInferior(0L);
			jTFPorcentaje.setLimiteSuperior(100L);
		}
		return jTFPorcentaje;
	}

	/**
	 * This method initializes jTTire
	 * 
	 * @return com.intap.intap.gui.tables.IntapTable
	 */
	private IntapTable getJTTire() {
		// The table is built on the sorter; tamanoColumnas runs after that because it needs the
		// model's columns to exist.
		if (jTTire == null) {
			jTTire = new IntapTable();
			jTTire = new IntapTable(sorter);
			tamanoColumnas(jTTire);
			sorter.setTableHeader(jTTire.getTableHeader());
			// DEFINIENDO QUE SE DESPLIEGUE EL MENSAJE AL LLEVAR EL CURSOR
			// SOBRE EL TITULO DE LA TABLA PARA INDICAR QUE SE PUEDE ORDENAR
			jTTire
					.getTableHeader()
					.setToolTipText(
							"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			// On mouse release, state 0 is enabled and the controller is handed the table to load
			// the selected row.
			jTTire.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					VentanaPrincipal.cambiarEstado(0, true);
					controlador.upRow(jTTire);
				}
			});
			// Stops Swing from running the focused field's InputVerifier when the table is
			// clicked, so a row can be picked while a form field is invalid.
			jTTire.setVerifyInputWhenFocusTarget(false);
			// Single selection leaves upRow at most one selected row.
			jTTire.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTTire;
	}

	/**
	 * Hides columns 0 and 4 by setting their min, max and preferred widths to zero; they stay in
	 * the model for the controller. Column 1 prefers 30 pixels. The model needs at least five
	 * columns, or getColumn(4) throws.
	 */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();
		table.getColumnModel().getColumn(0).setMinWidth(0);
		table.getColumnModel().getColumn(0).setMaxWidth(0);
		table.getColumnModel().getColumn(0).setPreferredWidth(0);
		table.getColumnModel().getColumn(1).setPreferredWidth(30);
		table.getColumnModel().getColumn(4).setMinWidth(0);
		table.getColumnModel().getColumn(4).setMaxWidth(0);
		table.getColumnModel().getColumn(4).setPreferredWidth(0);
	}

	/**
	 * This method initializes jScrollPane
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private JScrollPane getJScrollPane() {
		// Fixes the table viewport at 325x150 for minimum, preferred and maximum size.
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTTire());
			jScrollPane.setPreferredSize(new Dimension(325, 150));
			jScrollPane.setMinimumSize(new Dimension(325, 150));
			jScrollPane.setMaximumSize(new Dimension(325, 150));
		}
		return jScrollPane;
	}

	/**
	 * This method initializes jPanel2
	 * 
	 * @return javax.swing.JPanel
	 */
	private JPanel getJPanel2() {
		// Captions sit in column 0 and values in column 1; the 113-pixel right inset on the values
		// pushes them toward the left.
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();
			consGridBagConstraints7.insets = new Insets(5, 0, 1, 3);
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 0;
			consGridBagConstraints8.insets = new Insets(2, 0, 5, 3);
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 0;
			consGridBagConstraints8.anchor = GridBagConstraints.WEST;
			consGridBagConstraints7.anchor = GridBagConstraints.WEST;
			consGridBagConstraints10.insets = new Insets(2, 3, 6, 113);
			consGridBagConstraints10.gridy = 1;
			consGridBagConstraints10.gridx = 1;
			consGridBagConstraints10.anchor = GridBagConstraints.WEST;
			consGridBagConstraints9.insets = new Insets(5, 3, 1, 113);
			consGridBagConstraints9.gridy = 0;
			consGridBagConstraints9.gridx = 1;
			consGridBagConstraints9.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabel2(), consGridBagConstraints7);
			jPanel2.add(getJLabel3(), consGridBagConstraints8);
			jPanel2.add(getJLBUsuario(), consGridBagConstraints9);
			jPanel2.add(getJLBFechaSt(), consGridBagConstraints10);
			jPanel2.setPreferredSize(new Dimension(333, 45));
			jPanel2.setMinimumSize(new Dimension(333, 45));
			jPanel2.setMaximumSize(new Dimension(393, 45));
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
			jLabel2.setPreferredSize(new Dimension(54, 16));
			jLabel2.setMinimumSize(new Dimension(54, 16));
			jLabel2.setMaximumSize(new Dimension(54, 16));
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
			jLabel3.setPreferredSize(new Dimension(54, 16));
			jLabel3.setMinimumSize(new Dimension(54, 16));
			jLabel3.setMaximumSize(new Dimension(54, 16));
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
			// Reads VentanaLogueo.usuario once, when the label is created; later changes are not
			// shown.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new Font("Dialog", Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new Dimension(152, 16));
			jLBUsuario.setMinimumSize(new Dimension(152, 16));
			jLBUsuario.setMaximumSize(new Dimension(152, 16));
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
			// The timestamp comes from VentanaPrincipal.dc and is formatted with "/" as the
			// separator. On SQLException the local clock is used and the trace is printed. The
			// label is set once and never refreshed.
			try {
				jLBFechaSt
						.setText(OperacionesConFechas
								.timestampToStringYYYYMMDDhhmmssampm(
										VentanaPrincipal.dc.getTimestampActual(), "/", false));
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
			jLBFechaSt.setPreferredSize(new Dimension(152, 15));
			jLBFechaSt.setMinimumSize(new Dimension(152, 15));
			jLBFechaSt.setMaximumSize(new Dimension(152, 15));
		}
		return jLBFechaSt;
	}

	/**
	 * This method initializes jTFAbrevia	
	 * 	
	 * @return com.intap.intap.gui.textField.IntapTextfield	
	 */
	private IntapTextfield getJTFAbrevia() {
		// Length 1, uppercase, and both non-editable and disabled, so users cannot type in it; as
		// a public field, other code can set its text.
		if (jTFAbrevia == null) {
			jTFAbrevia = new IntapTextfield();
			jTFAbrevia.setLongitud(1);
			jTFAbrevia.setMayuscula(true);
			jTFAbrevia.setEditable(false);
			jTFAbrevia.setEnabled(false);
			jTFAbrevia.setPreferredSize(new Dimension(69, 20));
			jTFAbrevia.setMinimumSize(new Dimension(69, 20));
			jTFAbrevia.setMaximumSize(new Dimension(69, 20));
		}
		return jTFAbrevia;
	}
	/**
	 * This method initializes jLabel4
	 * 
	 * @return javax.swing.JLabel
	 */
	private JLabel getJLabel4() {
		// Caption for the abbreviation field, placed above it in column 2.
		if (jLabel4 == null) {
			jLabel4=new JLabel();
			jLabel4.setText("Abreviatura");
			jLabel4.setPreferredSize(new Dimension(69, 20));
			jLabel4.setMinimumSize(new Dimension(69, 20));
			jLabel4.setMaximumSize(new Dimension(69, 20));
		}
		return jLabel4;
	}
}
