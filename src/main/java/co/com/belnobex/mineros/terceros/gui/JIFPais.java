/*
 * Shows a country maintenance window: a code and name form above a sortable table, with a footer
 * showing the current user and a date. Toolbar actions reach the window through update, which
 * reads the notifier's last action letter and passes only the matching request to the
 * ControlJIFPais controller, along with the table. On activation, deactivation and construction
 * the window switches six main-window toolbar states together. Closing is handled only by the
 * listener that activaEventosCerrado installs, which resets the static cont flag, unregisters the
 * observer, removes the cache entry and disposes the frame.
 */
package co.com.belnobex.mineros.terceros.gui;

import co.com.belnobex.mineros.VentanaLogueo;
import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.terceros.control.ControlJIFPais;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;
import com.intap.intap.utilidades.generales.OperacionesConFechas;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Observable;

import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingConstants;

public class JIFPais extends IntapJIFrame {
	/**
	 * Static flag shared by all instances: initialize sets it to 1 and both close paths in
	 * activaEventosCerrado set it back to 0.
	 */
	public static int cont = 0;
	private TableSorter sorter;
	private ControlJIFPais controlador;
	/**
	 * Self reference set only by activaEventosCerrado; the closing listener uses it as the dialog
	 * parent and as the frame to dispose.
	 */
	private JIFPais jIFPais;
	private JPanel jPanel = null;
	private JPanel jPanel1 = null;
	private JLabel jLabel = null;
	private JLabel jLabel1 = null;
	public IntapTextfield jTFNombre = null;
	public IntapTextfield jTFCod = null;
	private JScrollPane jScrollPane = null;
	private IntapTable jTPaises = null;
	public String jTFOwner = null;
	/**
	 * Selected country id: a null or empty value skips the delete request, and a blank value after
	 * trim lets the window close without asking.
	 */
	public String jIdPais = null;
	private JPanel jPanel2 = null;
	private JLabel jLabel2 = null;
	private JLabel jLabel3 = null;
	private JLabel jLBUsuario = null;
	private JLabel jLBFechaSt = null;

	public JIFPais(TableSorter sorter, ControlJIFPais controlador) {
		super();
		this.controlador = controlador;
		initialize(sorter);
		// With DO_NOTHING_ON_CLOSE the close button does nothing unless activaEventosCerrado has
		// added its closing listener.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	/**
	 * The sorter must be stored before getJPanel runs, because getJPanel builds the scroll pane
	 * and table, and the table passes its header to this sorter; the reverse order would throw a
	 * NullPointerException.
	 */
	private void initialize(TableSorter sorter) {
		this.sorter = sorter;
		this.setContentPane(getJPanel());
		this.setSize(359, 300);
		this.setTitle("Países");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new Dimension(413, 300));
		// Activation enables and deactivation disables the same six toolbar states (0, 1, 2, 4, 6
		// and 7), so the buttons match whichever internal frame has focus.
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameActivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, true);
				VentanaPrincipal.cambiarEstado(0, true);
				VentanaPrincipal.cambiarEstado(2, true);
				VentanaPrincipal.cambiarEstado(4, true);
				VentanaPrincipal.cambiarEstado(6, true);
				VentanaPrincipal.cambiarEstado(7, true);
			}

			public void internalFrameDeactivated(javax.swing.event.InternalFrameEvent e) {
				VentanaPrincipal.cambiarEstado(1, false);
				VentanaPrincipal.cambiarEstado(0, false);
				VentanaPrincipal.cambiarEstado(2, false);
				VentanaPrincipal.cambiarEstado(4, false);
				VentanaPrincipal.cambiarEstado(6, false);
				VentanaPrincipal.cambiarEstado(7, false);
			}
		});
		// The six states are enabled right away, without waiting for the first activation event.
		VentanaPrincipal.cambiarEstado(1, true);
		VentanaPrincipal.cambiarEstado(0, true);
		VentanaPrincipal.cambiarEstado(2, true);
		VentanaPrincipal.cambiarEstado(4, true);
		VentanaPrincipal.cambiarEstado(6, true);
		VentanaPrincipal.cambiarEstado(7, true);
		cont = 1;
	}

	@Override
	public void update(Observable observable, Object arg) {
		String acc = ((Notificador) observable).getLastAction();
		if (acc.equalsIgnoreCase("G") && isSelected()) {
			// Insert runs only when isOKAllFields accepts the fields in the root panel; otherwise
			// nothing is saved from here.
			if (isOKAllFields(jPanel)) {
				controlador.insert(jTPaises);
			}
		} else if (acc.equalsIgnoreCase("B") && isSelected()) {
			controlador.select(jTPaises);
		} else if (acc.equalsIgnoreCase("N") && isSelected()) {
			controlador.nuevo();
		} else if (acc.equalsIgnoreCase("E") && isSelected()) {
			// Delete needs a non-empty jIdPais and a Yes in the dialog; No, or closing the dialog,
			// keeps the record.
			if (jIdPais != null && jIdPais.length() > 0) {
				if (JOptionPane.showConfirmDialog(jTPaises,
						"¿Está seguro que desea eliminar?, \nElija No para regresar y verificar los datos",
						"Eliminar Registro", JOptionPane.YES_NO_OPTION) == javax.swing.JOptionPane.YES_OPTION) {
					controlador.delete(jTPaises);
				}
			}
		} else if (acc.equalsIgnoreCase("A") && isSelected()) {
			controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S") && isSelected()) {
			controlador.nextPage();
		}
	}

	/**
	 * Must be called before the user can close the window, since the default close operation does
	 * nothing; each call registers one more closing listener.
	 */
	public void activaEventosCerrado() {
		jIFPais = this;
		this.addInternalFrameListener(new javax.swing.event.InternalFrameAdapter() {
			public void internalFrameClosing(javax.swing.event.InternalFrameEvent e) {
				// A confirmation is asked only when a country id is set; answering No leaves the
				// frame open. Both paths then run the same teardown in the same order, ending with
				// dispose.
				if (jTFNombre.getText() != null && jIdPais != null && jIdPais.trim().length() > 0) {
					if (JOptionPane.showConfirmDialog(jIFPais,
							"¿Está seguro de continuar?, el último registro puede quedar sin guardar\n"
							+ "Elija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos",
							"Cerrar Ventana", JOptionPane.YES_NO_OPTION) == javax.swing.JOptionPane.YES_OPTION) {
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						// Removing this key from the window cache is part of the teardown,
						// alongside deleting the observer and disabling the toolbar.
						VentanaPrincipal.cacheVentanas.remove("ControlJIFPais");
						jIFPais.dispose();
					}
				} else {
					cont = 0;
					restaurar();
					VentanaPrincipal.ntf.deleteObserver(iif);
					VentanaPrincipal.deshabilitarToolBar();
					VentanaPrincipal.cacheVentanas.remove("ControlJIFPais");
					jIFPais.dispose();
				}
			}
		});
	}

	/**
	 * Built once, on first call: a single column of three rows, each filling the width. Only the
	 * middle row, the table, has weighty 1, so it takes all extra height when the frame is
	 * resized, while the form and footer keep their height.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
			gridBagConstraints3.insets = new java.awt.Insets(5, 5, 0, 11);
			gridBagConstraints3.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints3.weighty = 0.0D;
			gridBagConstraints3.weightx = 1.0D;
			gridBagConstraints3.gridy = 0;
			gridBagConstraints3.gridx = 0;
			gridBagConstraints11.insets = new java.awt.Insets(1, 5, 1, 11);
			gridBagConstraints11.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints11.weighty = 1.0D;
			gridBagConstraints11.weightx = 1.0D;
			gridBagConstraints11.gridy = 1;
			gridBagConstraints11.gridx = 0;
			gridBagConstraints3.ipadx = 1;
			gridBagConstraints3.ipady = 1;
			gridBagConstraints11.ipadx = 1;
			gridBagConstraints21.insets = new java.awt.Insets(2, 5, 4, 11);
			gridBagConstraints21.fill = java.awt.GridBagConstraints.BOTH;
			gridBagConstraints21.weighty = 0.0D;
			gridBagConstraints21.weightx = 1.0D;
			gridBagConstraints21.gridy = 2;
			gridBagConstraints21.gridx = 0;
			gridBagConstraints21.ipadx = 1;
			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanel1(), gridBagConstraints3);
			jPanel.add(getJScrollPane(), gridBagConstraints11);
			jPanel.add(getJPanel2(), gridBagConstraints21);
		}
		return jPanel;
	}

	/**
	 * Lays out a two-by-two grid: labels in row 0 ("Código" in column 0, "Nombre" in column 1) and
	 * the matching fields in row 1. The negative ipadx on the code label reduces its 190 preferred
	 * width by 49, to 141, the same as the code field's width.
	 */
	private JPanel getJPanel1() {
		if (jPanel1 == null) {
			jPanel1 = new JPanel();
			GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
			gridBagConstraints9.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints9.weightx = 1.0D;
			gridBagConstraints9.gridy = 2;
			gridBagConstraints9.gridx = 0;
			gridBagConstraints5.insets = new java.awt.Insets(3, 5, 2, 2);
			gridBagConstraints5.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints5.weightx = 1.0D;
			gridBagConstraints5.gridy = 1;
			gridBagConstraints5.gridx = 0;
			gridBagConstraints2.insets = new java.awt.Insets(5, 5, 2, 2);
			gridBagConstraints2.ipadx = -49;
			gridBagConstraints2.gridy = 0;
			gridBagConstraints2.gridx = 0;
			gridBagConstraints4.insets = new java.awt.Insets(3, 3, 2, 8);
			gridBagConstraints4.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints4.weightx = 1.0D;
			gridBagConstraints4.gridy = 1;
			gridBagConstraints4.gridx = 1;
			gridBagConstraints.insets = new java.awt.Insets(5, 3, 2, 8);
			gridBagConstraints.gridy = 0;
			gridBagConstraints.gridx = 1;
			gridBagConstraints1.fill = java.awt.GridBagConstraints.HORIZONTAL;
			gridBagConstraints1.weightx = 1.0D;
			gridBagConstraints1.gridy = 1;
			gridBagConstraints1.gridx = 0;
			gridBagConstraints2.anchor = GridBagConstraints.WEST;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			jPanel1.setLayout(new GridBagLayout());
			jPanel1.add(getJLabel(), gridBagConstraints);
			jPanel1.add(getJLabel1(), gridBagConstraints2);
			jPanel1.add(getJTFNombre(), gridBagConstraints4);
			jPanel1.add(getJTFCod(), gridBagConstraints5);
			// The parent's GridBagLayout replaces these bounds when it lays out the panel; the
			// preferred and minimum sizes are the ones it uses.
			jPanel1.setBounds(5, 5, 333, 52);
			jPanel1.setPreferredSize(new java.awt.Dimension(333, 52));
			jPanel1.setMinimumSize(new java.awt.Dimension(333, 52));
			jPanel1.setMaximumSize(new java.awt.Dimension(393, 52));
		}
		return jPanel1;
	}

	private JLabel getJLabel() {
		if (jLabel == null) {
			jLabel = new JLabel();
			jLabel.setText("Nombre");
			jLabel.setMinimumSize(new java.awt.Dimension(174, 20));
			jLabel.setMaximumSize(new java.awt.Dimension(174, 20));
			jLabel.setPreferredSize(new java.awt.Dimension(174, 20));
			jLabel.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabel;
	}

	private JLabel getJLabel1() {
		if (jLabel1 == null) {
			jLabel1 = new JLabel();
			jLabel1.setText("Código");
			jLabel1.setPreferredSize(new java.awt.Dimension(190, 20));
			jLabel1.setMinimumSize(new java.awt.Dimension(190, 20));
			jLabel1.setMaximumSize(new java.awt.Dimension(105, 20));
			jLabel1.setHorizontalAlignment(SwingConstants.LEFT);
		}
		return jLabel1;
	}

	/**
	 * Name field set up with setRequerido(true), setMayuscula(true) and setLongitud(60); its
	 * component name "Nombre" matches the label above it.
	 */
	private IntapTextfield getJTFNombre() {
		if (jTFNombre == null) {
			jTFNombre = new IntapTextfield();
			jTFNombre.setMaximumSize(new java.awt.Dimension(105, 20));
			jTFNombre.setMinimumSize(new java.awt.Dimension(174, 20));
			jTFNombre.setPreferredSize(new java.awt.Dimension(174, 20));
			jTFNombre.setRequerido(true);
			jTFNombre.setMayuscula(true);
			jTFNombre.setLongitud(60);
			jTFNombre.setName("Nombre");
			jTFNombre.setToolTipText("Para realizar consultas que contengan la palabra indicada");
		}
		return jTFNombre;
	}

	/**
	 * Code field set up with setLongitud(3), setTipo(1), uppercase and required, and
	 * right-aligned.
	 */
	private IntapTextfield getJTFCod() {
		if (jTFCod == null) {
			jTFCod = new IntapTextfield();
			jTFCod.setPreferredSize(new java.awt.Dimension(141, 20));
			jTFCod.setMinimumSize(new java.awt.Dimension(141, 20));
			jTFCod.setMaximumSize(new java.awt.Dimension(141, 20));
			jTFCod.setMayuscula(true);
			jTFCod.setLongitud(3);
			jTFCod.setTipo(1);
			jTFCod.setName("Código");
			jTFCod.setToolTipText("Para realizar consultas que contengan la palabra indicada");
			jTFCod.setRequerido(true);
			jTFCod.setHorizontalAlignment(JTextField.RIGHT);
		}
		return jTFCod;
	}

	/**
	 * Built once, on first call, over the shared sorter: the sorter gets the header so that header
	 * clicks sort the rows, and each mouse release passes the table to controlador.upRow after the
	 * click has changed the selection.
	 */
	private IntapTable getJTPaises() {
		if (jTPaises == null) {
			jTPaises = new IntapTable();
			jTPaises = new IntapTable(sorter);
			tamanoColumnas(jTPaises);
			sorter.setTableHeader(jTPaises.getTableHeader());
			jTPaises.getTableHeader().setToolTipText(
					"Click para ordenar; Control-Click para especificar ordenación compuesta.");
			jTPaises.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					controlador.upRow(jTPaises);
				}
			});
			// Para que se pueda seleccionar una fila
			jTPaises.setVerifyInputWhenFocusTarget(false);
			// Only one row can be selected at a time, so upRow always sees at most one selected
			// row.
			jTPaises.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		}
		return jTPaises;
	}

	/**
	 * Auto-sizing comes first so that the fixed widths below override it. Columns 0 and 3 are
	 * hidden by clamping their minimum, maximum and preferred widths to 0, and column 1 asks for
	 * 30 pixels. The model must have at least four columns, or getColumn(3) throws an index
	 * exception.
	 */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();
		// COLUMNA 0 INVISIBLE
		table.getColumnModel().getColumn(0).setMinWidth(0);
		table.getColumnModel().getColumn(0).setMaxWidth(0);
		table.getColumnModel().getColumn(0).setPreferredWidth(0);
		// TAMAnO COLUMNA 1
		table.getColumnModel().getColumn(1).setPreferredWidth(30);
		// COLUMNA 3 INVISIBLE
		table.getColumnModel().getColumn(3).setMinWidth(0);
		table.getColumnModel().getColumn(3).setMaxWidth(0);
		table.getColumnModel().getColumn(3).setPreferredWidth(0);
	}

	/**
	 * Built once, on first call; placing the table in the viewport also creates the table on its
	 * first use and shows its sortable header.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTPaises());
			jScrollPane.setBounds(5, 58, 333, 157);
			jScrollPane.setPreferredSize(new java.awt.Dimension(333, 157));
			jScrollPane.setMinimumSize(new java.awt.Dimension(333, 157));
		}
		return jScrollPane;
	}

	/**
	 * Footer grid: the "Usuario:" and "Fecha:" captions sit in column 0 and their values in column
	 * 1, with a large right inset on the value cells so they stay near the captions.
	 */
	private JPanel getJPanel2() {
		if (jPanel2 == null) {
			jPanel2 = new JPanel();
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
			gridBagConstraints10.insets = new java.awt.Insets(2, 6, 6, 1);
			gridBagConstraints10.gridy = 1;
			gridBagConstraints10.gridx = 0;
			gridBagConstraints7.insets = new java.awt.Insets(5, 6, 1, 1);
			gridBagConstraints7.gridy = 0;
			gridBagConstraints7.gridx = 0;
			gridBagConstraints.insets = new java.awt.Insets(2, 1, 6, 139);
			gridBagConstraints.ipadx = 43;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.gridx = 1;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints7.anchor = GridBagConstraints.WEST;
			gridBagConstraints10.anchor = GridBagConstraints.WEST;
			gridBagConstraints8.insets = new java.awt.Insets(5, 1, 1, 139);
			gridBagConstraints8.gridy = 0;
			gridBagConstraints8.gridx = 1;
			gridBagConstraints8.anchor = GridBagConstraints.WEST;
			jPanel2.setLayout(new GridBagLayout());
			jPanel2.add(getJLabel2(), gridBagConstraints7);
			jPanel2.add(getJLabel3(), gridBagConstraints10);
			jPanel2.add(getJLBUsuario(), gridBagConstraints8);
			jPanel2.add(getJLBFechaSt(), gridBagConstraints);
			jPanel2.setBounds(5, 218, 333, 45);
			jPanel2.setPreferredSize(new java.awt.Dimension(333, 45));
			jPanel2.setMinimumSize(new java.awt.Dimension(333, 45));
			jPanel2.setMaximumSize(new java.awt.Dimension(393, 45));
		}
		return jPanel2;
	}

	private JLabel getJLabel2() {
		if (jLabel2 == null) {
			jLabel2 = new JLabel();
			jLabel2.setText("Usuario:");
			jLabel2.setPreferredSize(new java.awt.Dimension(53, 16));
			jLabel2.setMinimumSize(new java.awt.Dimension(53, 16));
			jLabel2.setMaximumSize(new java.awt.Dimension(53, 16));
		}
		return jLabel2;
	}

	private JLabel getJLabel3() {
		if (jLabel3 == null) {
			jLabel3 = new JLabel();
			jLabel3.setText("Fecha:");
			jLabel3.setPreferredSize(new java.awt.Dimension(53, 15));
			jLabel3.setMinimumSize(new java.awt.Dimension(53, 15));
		}
		return jLabel3;
	}

	private JLabel getJLBUsuario() {
		if (jLBUsuario == null) {
			jLBUsuario = new JLabel();
			// The user name is read from VentanaLogueo.usuario once, when the label is created,
			// and is not refreshed later.
			jLBUsuario.setText(VentanaLogueo.usuario);
			jLBUsuario.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBUsuario.setPreferredSize(new java.awt.Dimension(133, 16));
			jLBUsuario.setMinimumSize(new java.awt.Dimension(133, 16));
		}
		return jLBUsuario;
	}

	/**
	 * The date is read once, when the label is built, and is not updated afterward.
	 */
	private JLabel getJLBFechaSt() {
		if (jLBFechaSt == null) {
			jLBFechaSt = new JLabel();
			try {
				// Prefers the database's current timestamp, formatted with "/" as the date
				// separator.
				jLBFechaSt.setText(OperacionesConFechas
						.timestampToStringYYYYMMDDhhmmssampm(VentanaPrincipal.dc.getTimestampActual(), "/", false));
			} catch (SQLException e) {
				// If the database query throws SQLException, falls back to the local clock with
				// the same format and prints the stack trace, so the window still opens.
				jLBFechaSt.setText(OperacionesConFechas
						.timestampToStringYYYYMMDDhhmmssampm(new Timestamp(System.currentTimeMillis()), "/", false));
				e.printStackTrace();
			}
			jLBFechaSt.setFont(new java.awt.Font("Dialog", java.awt.Font.PLAIN, 12));
			jLBFechaSt.setPreferredSize(new java.awt.Dimension(90, 15));
			jLBFechaSt.setMinimumSize(new java.awt.Dimension(133, 15));
			jLBFechaSt.setMaximumSize(new java.awt.Dimension(133, 15));
		}
		return jLBFechaSt;
	}

}
