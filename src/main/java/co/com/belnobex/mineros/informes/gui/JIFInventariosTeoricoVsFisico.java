/*
 * An internal frame that collects search criteria for comparing theoretical against physical
 * inventory and shows the results in a sortable table. The controller supplies the inventory-type
 * list, the SQL for the two lookup popups and the work for search, new, paging, printing and row
 * selection. Toolbar actions arrive through update as one-letter codes from a Notificador, and
 * only the selected frame acts on them. activaEventosCerrado must be called after construction to
 * install close handling, because the frame ignores close requests on its own. The static cont
 * goes to 1 when the frame is built and back to 0 when it is closed.
 */
package co.com.belnobex.mineros.informes.gui;

import co.com.belnobex.mineros.VentanaPrincipal;
import co.com.belnobex.mineros.informes.control.ControlJIFInventariosTeoricoVsFisico;

import com.intap.intap.gui.Frames.IntapJIFrame;
import com.intap.intap.gui.Frames.Notificador;
import com.intap.intap.gui.Frames.PanelStandard;
import com.intap.intap.gui.comboBox.ComboModelForComboBoxNColumns;
import com.intap.intap.gui.comboBox.IntapComboBox;
import com.intap.intap.gui.dialogs.IntapPopupDialog;
import com.intap.intap.gui.tables.IntapTable;
import com.intap.intap.gui.tables.TableSorter;
import com.intap.intap.gui.textField.IntapTextfield;

import java.awt.Color;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.beans.PropertyVetoException;
import java.util.Observable;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.InternalFrameAdapter;
import javax.swing.event.InternalFrameEvent;

public class JIFInventariosTeoricoVsFisico extends IntapJIFrame {

	/**
	 * Set to 1 in initialize and reset to 0 by both close paths in activaEventosCerrado, so it
	 * reflects whether this frame is open.
	 */
	public static int cont = 0;

	private TableSorter sorter;

	private ControlJIFInventariosTeoricoVsFisico controlador;

	/**
	 * Self-reference assigned only in activaEventosCerrado; it is used as the dialog parent and as
	 * the frame to select and dispose, so it stays null until that method runs.
	 */
	private JIFInventariosTeoricoVsFisico jIFSeccionesPorTipoDeOT;

	private JPanel jPanel = null;

	private JPanel jPanelCriterios = null;

	private JLabel jLabelNumeroInventario = null;

	private JLabel jLabelTipoInventario = null;

	private JLabel jLabelBodega = null;

	private JLabel jLabelEstado = null;

	public IntapTextfield jTFNumeroInventario = null;

	public IntapComboBox jCBTipoInventario = null;

	public IntapTextfield jTFBodega = null;

	public IntapComboBox jCBEstado = null;

	private JScrollPane jScrollPane = null;

	public IntapTable jTSeccionesPorTipoDeOT = null;

	public String owner = null;

	/**
	 * A non-blank value makes closing ask for confirmation, and a non-empty value makes the E
	 * action show the delete prompt.
	 */
	public String id = null;

	private JButton jBNumeroInventarioPopup = null;

	private JButton jBBodegaPopup = null;

	/**
	 * The controller must be stored before initialize, because building the inventory-type combo
	 * calls controlador.cargarTiposInventario() while the panel is assembled.
	 */
	public JIFInventariosTeoricoVsFisico(TableSorter sorter, ControlJIFInventariosTeoricoVsFisico controlador) {
		super();
		this.controlador = controlador;
		initialize(sorter);
		// With the default close disabled, the close button does nothing until
		// activaEventosCerrado adds the listener that disposes the frame.
		this.setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
	}

	private void initialize(TableSorter sorter) {
		// The sorter is stored first because getJPanel builds the table through
		// getJTSeccionesPorTipoDeOT, which wraps and configures this sorter.
		this.sorter = sorter;
		// se asigna el panel principal a la ventana
		this.setContentPane(getJPanel());
		this.setBounds(0, 0, 742, 500);
		this.setTitle("Comparativo inventario teórico vs físico");
		this.setMaximizable(true);
		this.setIconifiable(true);
		this.setClosable(true);
		this.setResizable(true);
		this.setPreferredSize(new java.awt.Dimension(486, 500));
		// The shared toolbar is enabled while this frame is active and disabled when it loses
		// focus, so its buttons only reach a frame that can handle them.
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameActivated(InternalFrameEvent e) {
				VentanaPrincipal.habilitarToolBar();
			}

			public void internalFrameDeactivated(InternalFrameEvent e) {
				VentanaPrincipal.deshabilitarToolBar();
			}
		});
		// The toolbar is enabled at once because the activation event may not fire for a frame
		// that has just been built.
		VentanaPrincipal.habilitarToolBar();
		cont = 1;
	}

	/**
	 * Receives a one-letter action code from the notifier, compared ignoring case. Every branch
	 * also requires isSelected(), so when several frames observe the same notifier only the
	 * selected one reacts.
	 */
	public void update(Observable observable, Object arg) {
		String acc = ((Notificador) observable).getLastAction();
		if (acc.equalsIgnoreCase("G") && this.isSelected()) {
			// G validates every field inside the content panel.
			this.isOKAllFields(jPanel);
		} else if (acc.equalsIgnoreCase("B") && this.isSelected()) {
			// B passes the table to the controller so it can load the search results into it.
			controlador.select(jTSeccionesPorTipoDeOT);
		} else if (acc.equalsIgnoreCase("N") && this.isSelected()) {
			controlador.nuevo();
		} else if (acc.equalsIgnoreCase("E") && this.isSelected()) {
			// Without a loaded record id there is nothing to delete, so no prompt is shown.
			if ((id != null) && (id.length() > 0)) {
				JOptionPane.showConfirmDialog(jTSeccionesPorTipoDeOT, "¿Esta seguro que desea eliminar?, \nElija No para regresar y verificar los datos", "Eliminar Registro", JOptionPane.YES_NO_OPTION);
			}
		} else if (acc.equalsIgnoreCase("A") && this.isSelected()) {
			// A moves to the previous page and S, below, to the next page; both are handled by the
			// controller.
			controlador.previousPage();
		} else if (acc.equalsIgnoreCase("S") && this.isSelected()) {
			controlador.nextPage();
		} else if (acc.equalsIgnoreCase("i") && this.isSelected()) {
			// getSelectedRow() returns -1 when no row is selected, so printing needs a chosen row;
			// otherwise the user is asked to select one.
			if (jTSeccionesPorTipoDeOT.getSelectedRow() > -1)
			controlador.imprimir();
			else
			JOptionPane.showMessageDialog(jIFSeccionesPorTipoDeOT, "Por favor seleccionar un registro", "Información", JOptionPane.INFORMATION_MESSAGE);
				
		}

	}

	/**
	 * Installs the closing handler and sets the self-reference it uses. Closing tears down in a
	 * set order: reset cont, call restaurar, stop observing the notifier so update is no longer
	 * called, disable the toolbar, and drop the cache entry keyed by the controller's class name
	 * before disposing.
	 */
	public void activaEventosCerrado() {
		jIFSeccionesPorTipoDeOT = this;
		final String DIALOG_MESSAGE = "¿Esta seguro de continuar?, el último registro pudo quedar sin guardar\nElija Si para cerrar la ventana sin verificar\nElija No para regresar y verificar los datos";
		final String CLOSE_WINDOW_MESSAGE = "Cerrar Ventana";
		this.addInternalFrameListener(new InternalFrameAdapter() {
			public void internalFrameClosing(InternalFrameEvent e) {
				int opcion;
				try {
					// Selecting the frame can be vetoed; the exception is ignored and the
					// isSelected check below decides whether closing continues.
					jIFSeccionesPorTipoDeOT.setSelected(true);
				} catch (PropertyVetoException pve) {
				}
				// If the frame could not be selected, the close request is dropped and the frame
				// stays open.
				if (jIFSeccionesPorTipoDeOT.isSelected()) {
					// A blank or whitespace-only id means no record is loaded, so the else branch
					// closes without asking.
					if ((id != null) && (id.trim().length() > 0)) {
						opcion = JOptionPane.showConfirmDialog(jIFSeccionesPorTipoDeOT, DIALOG_MESSAGE, CLOSE_WINDOW_MESSAGE, JOptionPane.YES_NO_OPTION);
						// Answering No leaves the frame open, since
						// closing by default is disabled.
						if (opcion == JOptionPane.YES_OPTION) {
							cont = 0;
							restaurar();
							// Removing the observer keeps the notifier from calling update on a
							// disposed frame.
							VentanaPrincipal.ntf.deleteObserver(iif);
							VentanaPrincipal.deshabilitarToolBar();
							VentanaPrincipal.cacheVentanas.remove(ControlJIFInventariosTeoricoVsFisico.class.getName());
							jIFSeccionesPorTipoDeOT.dispose();
						}
					} else {
						cont = 0;
						restaurar();
						VentanaPrincipal.ntf.deleteObserver(iif);
						VentanaPrincipal.deshabilitarToolBar();
						VentanaPrincipal.cacheVentanas.remove(ControlJIFInventariosTeoricoVsFisico.class.getName());
						jIFSeccionesPorTipoDeOT.dispose();
					}
				}
			}
		});
	}

	/**
	 * Built lazily on the first call; later calls return the same panel. The criteria panel sits
	 * in row 0 and the table's scroll pane in row 1.
	 */
	private JPanel getJPanel() {
		if (jPanel == null) {
			jPanel = new JPanel();
			GridBagConstraints consGridBagConstraints11 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints12 = new GridBagConstraints();

			consGridBagConstraints11.insets = new java.awt.Insets(5, 5, 2, 7);// arriba
																				// izquieda
																				// abajo
																				// derecha
			consGridBagConstraints11.ipady = -24;
			// The negative ipady shrinks the criteria row below its natural height, and weighty 0
			// keeps it from taking extra vertical space.
			consGridBagConstraints11.ipadx = 254;
			consGridBagConstraints11.fill = GridBagConstraints.BOTH;
			consGridBagConstraints11.weighty = 0.0D;
			consGridBagConstraints11.weightx = 1.0D;
			consGridBagConstraints11.gridy = 0;
			consGridBagConstraints11.gridx = 0;

			consGridBagConstraints12.insets = new java.awt.Insets(2, 6, 8, 7);// arriba
																				// izquieda
																				// abajo
																				// derecha
			consGridBagConstraints12.ipady = 224;
			consGridBagConstraints12.ipadx = 253;
			consGridBagConstraints12.fill = GridBagConstraints.BOTH;
			// weighty 1 gives all extra height to the table row, so resizing the frame grows only
			// the results area.
			consGridBagConstraints12.weighty = 1.0D;
			consGridBagConstraints12.weightx = 1.0D;
			consGridBagConstraints12.gridy = 1;
			consGridBagConstraints12.gridx = 0;

			jPanel.setLayout(new GridBagLayout());
			jPanel.add(getJPanelCriterios(), consGridBagConstraints11);
			jPanel.add(getJScrollPane(), consGridBagConstraints12);
		}
		return jPanel;
	}

	/**
	 * Lays out a two-row grid: labels in row 0 at columns 0, 1, 2 (spanning 2) and 4; in row 1 the
	 * number field at column 0, the type combo at 1, the warehouse field at 2, its lookup button
	 * at 3 and the state combo at 4. The panel is fixed at 466 by 100 for preferred, minimum and
	 * maximum size.
	 */
	private JPanel getJPanelCriterios() {
		if (jPanelCriterios == null) {
			jPanelCriterios = new JPanel();

			GridBagConstraints consGridBagConstraints2 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints1 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints3 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints5 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints4 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints6 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints8 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints7 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints9 = new GridBagConstraints();
			GridBagConstraints consGridBagConstraints10 = new GridBagConstraints();

			consGridBagConstraints3.insets = new java.awt.Insets(2, 3, 2, 2);

			consGridBagConstraints3.gridy = 0;
			consGridBagConstraints3.gridx = 1;
			consGridBagConstraints3.anchor = GridBagConstraints.WEST;

			consGridBagConstraints2.insets = new java.awt.Insets(3, 1, 5, 2);// arriba
																				// izquieda
																				// abajo
																				// derecha
			consGridBagConstraints2.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints2.weightx = 1.0D;
			consGridBagConstraints2.gridy = 1;
			consGridBagConstraints2.gridx = 0;

			consGridBagConstraints6.insets = new java.awt.Insets(3, 3, 5, 2);// arriba
																				// izquieda
																				// abajo
																				// derecha
			consGridBagConstraints6.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints6.weightx = 1.0D;
			consGridBagConstraints6.gridy = 1;
			consGridBagConstraints6.gridx = 2;

			consGridBagConstraints9.insets = new java.awt.Insets(3, 169, 5, 4);// arriba
																				// izquieda
																				// abajo
																				// derecha
			consGridBagConstraints9.gridy = 1;
			// The number lookup button shares cell (0,1) with the number field; the 169-pixel left
			// inset moves it to the right within that cell.
			consGridBagConstraints9.gridx = 0;

			consGridBagConstraints10.insets = new java.awt.Insets(3, 2, 5, 3);// arriba
																				// izquieda
																				// abajo
																				// derecha
			consGridBagConstraints10.gridy = 1;
			consGridBagConstraints10.gridx = 3;

			consGridBagConstraints7.insets = new java.awt.Insets(2, 3, 2, 4);// arriba
																				// izquieda
																				// abajo
																				// derecha
			consGridBagConstraints7.gridy = 0;
			consGridBagConstraints7.gridx = 4;

			consGridBagConstraints5.insets = new java.awt.Insets(2, 3, 2, 2);// arriba
																				// izquieda
																				// abajo
																				// derecha
			consGridBagConstraints5.gridwidth = 2;
			// Spanning two columns puts the warehouse label above both the warehouse field at
			// column 2 and its button at column 3.
			consGridBagConstraints5.gridy = 0;
			consGridBagConstraints5.gridx = 2;
			consGridBagConstraints1.insets = new java.awt.Insets(2, 1, 2, 2);// arriba
																				// izquieda
																				// abajo
																				// derecha
			consGridBagConstraints1.gridy = 0;
			consGridBagConstraints1.gridx = 0;
			consGridBagConstraints1.anchor = GridBagConstraints.WEST;

			consGridBagConstraints8.insets = new java.awt.Insets(3, 3, 5, 4);// arriba
																				// izquieda
																				// abajo
																				// derecha
			consGridBagConstraints8.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints8.weightx = 1.0D;
			consGridBagConstraints8.gridy = 1;
			consGridBagConstraints8.gridx = 4;
			consGridBagConstraints5.anchor = GridBagConstraints.WEST;

			consGridBagConstraints4.insets = new java.awt.Insets(3, 3, 5, 2);// arriba
																				// izquieda
																				// abajo
																				// derecha
			consGridBagConstraints4.fill = GridBagConstraints.HORIZONTAL;
			consGridBagConstraints4.weightx = 1.0D;
			consGridBagConstraints4.gridy = 1;
			consGridBagConstraints4.gridx = 1;
			consGridBagConstraints7.anchor = GridBagConstraints.WEST;

			jPanelCriterios.setLayout(new GridBagLayout());
			jPanelCriterios.add(getJLabelNumeroInventario(), consGridBagConstraints1);
			jPanelCriterios.add(getJTFNumeroInventario(), consGridBagConstraints2);
			jPanelCriterios.add(getJLabelTipoInventario(), consGridBagConstraints3);
			jPanelCriterios.add(getJCBTipoInventario(), consGridBagConstraints4);
			jPanelCriterios.add(getJLabelBodega(), consGridBagConstraints5);
			jPanelCriterios.add(getJTFBodega(), consGridBagConstraints6);
			jPanelCriterios.add(getJLabelEstado(), consGridBagConstraints7);
			jPanelCriterios.add(getJCBEstado(), consGridBagConstraints8);
			jPanelCriterios.add(getJBNumeroInventarioPopup(), consGridBagConstraints9);
			jPanelCriterios.add(getJBBodegaPopup(), consGridBagConstraints10);
			jPanelCriterios.setPreferredSize(new java.awt.Dimension(466, 100));
			jPanelCriterios.setMinimumSize(new java.awt.Dimension(466, 100));
			jPanelCriterios.setMaximumSize(new java.awt.Dimension(466, 100));
			jPanelCriterios.setBorder(BorderFactory.createTitledBorder(null, "Información básica", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Tahoma", Font.PLAIN, 11), Color.black));
		}
		return jPanelCriterios;
	}

	private JLabel getJLabelNumeroInventario() {
		if (jLabelNumeroInventario == null) {
			jLabelNumeroInventario = new JLabel();
			jLabelNumeroInventario.setText("Número Inventario *");
			jLabelNumeroInventario.setMinimumSize(new java.awt.Dimension(190, 20));
			jLabelNumeroInventario.setMaximumSize(new java.awt.Dimension(190, 20));
			jLabelNumeroInventario.setPreferredSize(new java.awt.Dimension(190, 20));
			jLabelNumeroInventario.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelNumeroInventario.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelNumeroInventario.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelNumeroInventario;
	}

	/**
	 * Required field limited to 50 characters and set to upper case; the name set here identifies
	 * it as "Número Inventario".
	 */
	private IntapTextfield getJTFNumeroInventario() {
		if (jTFNumeroInventario == null) {
			jTFNumeroInventario = new IntapTextfield();
			jTFNumeroInventario.setMaximumSize(new java.awt.Dimension(190, 20));
			jTFNumeroInventario.setMinimumSize(new java.awt.Dimension(190, 20));
			jTFNumeroInventario.setPreferredSize(new java.awt.Dimension(190, 20));
			jTFNumeroInventario.setRequerido(true);
			jTFNumeroInventario.setLongitud(50);
			jTFNumeroInventario.setMayuscula(true);
			jTFNumeroInventario.setName("Número Inventario");
		}
		return jTFNumeroInventario;
	}

	private JLabel getJLabelTipoInventario() {
		if (jLabelTipoInventario == null) {
			jLabelTipoInventario = new JLabel();
			jLabelTipoInventario.setText("Tipo Inventario *");
			jLabelTipoInventario.setMinimumSize(new java.awt.Dimension(170, 20));
			jLabelTipoInventario.setMaximumSize(new java.awt.Dimension(170, 20));
			jLabelTipoInventario.setPreferredSize(new java.awt.Dimension(170, 20));
			jLabelTipoInventario.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelTipoInventario.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelTipoInventario.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));
		}
		return jLabelTipoInventario;
	}

	/**
	 * Items come from controlador.cargarTiposInventario(); when none are returned, a message tells
	 * the user and the combo is still built, empty.
	 */
	private IntapComboBox getJCBTipoInventario() {
		if (jCBTipoInventario == null) {
			jCBTipoInventario = new IntapComboBox();
			jCBTipoInventario = new IntapComboBox(controlador.cargarTiposInventario());
			jCBTipoInventario.setAutocompletation(2);
			if (jCBTipoInventario.getItemCount() <= 0)
			JOptionPane.showMessageDialog(jIFSeccionesPorTipoDeOT, "No existen Tipos de Inventarios...");
			
			jCBTipoInventario.setPreferredSize(new java.awt.Dimension(170, 20));
			jCBTipoInventario.setMinimumSize(new java.awt.Dimension(170, 20));
			jCBTipoInventario.setMaximumSize(new java.awt.Dimension(170, 20));
			jCBTipoInventario.setName("Tipo Inventario");
			// Index -1 leaves the required combo with no choice until the user picks one or the
			// number popup fills it.
			jCBTipoInventario.setSelectedIndex(-1);
			jCBTipoInventario.setRequerido(true);
			jCBTipoInventario.setEditable(true);
		}
		return jCBTipoInventario;
	}

	private JLabel getJLabelBodega() {
		if (jLabelBodega == null) {
			jLabelBodega = new JLabel();
			jLabelBodega.setText("Bodega *");
			jLabelBodega.setMinimumSize(new java.awt.Dimension(200, 20));
			jLabelBodega.setMaximumSize(new java.awt.Dimension(200, 20));
			jLabelBodega.setPreferredSize(new java.awt.Dimension(200, 20));
			jLabelBodega.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelBodega.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelBodega.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));

		}
		return jLabelBodega;
	}

	/**
	 * Required field allowing 255 characters; the warehouse popup stores the record id through
	 * setIdValue and shows the code as text.
	 */
	private IntapTextfield getJTFBodega() {
		if (jTFBodega == null) {
			jTFBodega = new IntapTextfield();
			jTFBodega.setMaximumSize(new java.awt.Dimension(175, 20));
			jTFBodega.setMinimumSize(new java.awt.Dimension(175, 20));
			jTFBodega.setPreferredSize(new java.awt.Dimension(175, 20));
			jTFBodega.setRequerido(true);
			jTFBodega.setLongitud(255);
			jTFBodega.setMayuscula(true);
			jTFBodega.setName("Bodega");
		}
		return jTFBodega;
	}

	private JLabel getJLabelEstado() {
		if (jLabelEstado == null) {
			jLabelEstado = new JLabel();
			jLabelEstado.setText("Estado *");
			jLabelEstado.setMinimumSize(new java.awt.Dimension(130, 20));
			jLabelEstado.setMaximumSize(new java.awt.Dimension(130, 20));
			jLabelEstado.setPreferredSize(new java.awt.Dimension(130, 20));
			jLabelEstado.setHorizontalAlignment(javax.swing.SwingConstants.LEADING);
			jLabelEstado.setHorizontalTextPosition(javax.swing.SwingConstants.LEADING);
			jLabelEstado.setIcon(new ImageIcon(getClass().getResource("/co/com/belnobex/mineros/imagenes/oSearch.gif")));

		}
		return jLabelEstado;
	}

	/**
	 * Built from a fixed one-entry array, with index 0 selecting that entry.
	 */
	private IntapComboBox getJCBEstado() {
		if (jCBEstado == null) {
			jCBEstado = new IntapComboBox();
			
			String estados[][] = {{"RET"}};
			jCBEstado = new IntapComboBox(new ComboModelForComboBoxNColumns(estados, false));
			jCBEstado.setAutocompletation(2);
			if (jCBEstado.getItemCount() <= 0)
			JOptionPane.showMessageDialog(jIFSeccionesPorTipoDeOT, "No existen Estado(s)...");
			
			jCBEstado.setPreferredSize(new java.awt.Dimension(130, 20));
			jCBEstado.setMinimumSize(new java.awt.Dimension(130, 20));
			jCBEstado.setMaximumSize(new java.awt.Dimension(130, 20));
			jCBEstado.setName("Estado");
			jCBEstado.setSelectedIndex(0);
			jCBEstado.setEditable(true);
			// Disabled, so the user can see the state but cannot change it.
			jCBEstado.setEnabled(false);
		}
		return jCBEstado;
	}

	/**
	 * Lazily creates the results table over the shared sorter and hides columns 2 and 6 when they
	 * exist.
	 */
	private IntapTable getJTSeccionesPorTipoDeOT() {
		if (jTSeccionesPorTipoDeOT == null) {
			jTSeccionesPorTipoDeOT = new IntapTable();
			jTSeccionesPorTipoDeOT = new IntapTable(sorter);
			tamanoColumnas(jTSeccionesPorTipoDeOT);
			// Linking the sorter to the header makes header clicks sort the rows, as the tooltip
			// text explains.
			sorter.setTableHeader(jTSeccionesPorTipoDeOT.getTableHeader());
			jTSeccionesPorTipoDeOT.getTableHeader().setToolTipText("Click para ordenar; Control-Click para especificar ordenación compuesta.");

			// After each mouse release the controller gets the table so it can act on the row just
			// clicked.
			jTSeccionesPorTipoDeOT.addMouseListener(new java.awt.event.MouseAdapter() {
				public void mouseReleased(java.awt.event.MouseEvent e) {
					controlador.upRow(jTSeccionesPorTipoDeOT);
				}
			});
			// With this false, clicking the table does not first run the input verifier of the
			// field that currently holds focus.
			jTSeccionesPorTipoDeOT.setVerifyInputWhenFocusTarget(false);
			// Single selection keeps one row current for upRow and for printing.
			jTSeccionesPorTipoDeOT.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		}
		return jTSeccionesPorTipoDeOT;
	}

	/**
	 * Sizes the columns to their content, then hides columns by setting minimum, maximum and
	 * preferred width to 0. An index is skipped when it is not below the column count; with five
	 * columns only column 2 is hidden, since column 6 does not exist.
	 */
	private void tamanoColumnas(IntapTable table) {
		table.autoSizeColumnWidth();
		int[] ocultos = new int[] { 2, 6 };
		int totCols = table.getColumnCount();
		for (int i = 0; i < ocultos.length; i++) {
			if (ocultos[i] < totCols) {
				table.getColumnModel().getColumn(ocultos[i]).setMinWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setMaxWidth(0);
				table.getColumnModel().getColumn(ocultos[i]).setPreferredWidth(0);
			}
		}
	}

	/**
	 * Scroll pane holding the table, fixed at 466 by 150 for preferred, minimum and maximum size.
	 */
	private JScrollPane getJScrollPane() {
		if (jScrollPane == null) {
			jScrollPane = new JScrollPane();
			jScrollPane.setViewportView(getJTSeccionesPorTipoDeOT());
			jScrollPane.setPreferredSize(new java.awt.Dimension(466, 150));
			jScrollPane.setMinimumSize(new java.awt.Dimension(466, 150));
			jScrollPane.setMaximumSize(new java.awt.Dimension(466, 150));
		}
		return jScrollPane;
	}

	/**
	 * Opens a lookup of inventory numbers built from the controller's SQL and fills the criteria
	 * from the chosen record.
	 */
	private JButton getJBNumeroInventarioPopup() {
		if (jBNumeroInventarioPopup == null) {
			jBNumeroInventarioPopup = new JButton();
			jBNumeroInventarioPopup.setText("...");
			jBNumeroInventarioPopup.setMaximumSize(new java.awt.Dimension(20, 20));
			jBNumeroInventarioPopup.setMinimumSize(new java.awt.Dimension(20, 20));
			jBNumeroInventarioPopup.setPreferredSize(new java.awt.Dimension(20, 20));
			jBNumeroInventarioPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPopup = controlador.getSQLNumeroInventarioPopup();
					int[] ocultos = new int[] {};
					// Key columns NUMEROINVENTARIO and TIPOINVENTARIO with their display captions;
					// the empty array hides no columns.
					PanelStandard pstand = new PanelStandard(sqlPopup, "NUMEROINVENTARIO", "TIPOINVENTARIO", "NÚMERO INVENTARIO", "TIPO INVENTARIO", "numeric", "Número Inventario", "Tipo Inventario", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Bodegas");
					// After the dialog call, the panel reports either a clear request, which
					// empties the number and warehouse fields and selects type index 0, or a
					// selected record.
					if (pstand.isLimpiar()) {
						jTFNumeroInventario.setText("");
						jCBTipoInventario.setSelectedIndex(0);
						jTFBodega.setText("");
					} else {
						// Record values are read by their upper-case captions; the type is matched
						// as a combo item, and the warehouse value is stored as the field's id
						// value, not its text.
						if (pstand.registro.get("NÚMERO INVENTARIO") != null) {
							jTFNumeroInventario.setText(pstand.registro.get("NÚMERO INVENTARIO").toString().trim());
							jCBTipoInventario.setSelectedItem(pstand.registro.get("TIPO INVENTARIO").toString().trim());
							jTFBodega.setIdValue(pstand.registro.get("BODEGA").toString().trim());
						}
					}
				}
			});
		}
		return jBNumeroInventarioPopup;
	}

	/**
	 * Opens a lookup of warehouses from the controller's SQL, hiding column 0 of the list.
	 */
	private JButton getJBBodegaPopup() {
		if (jBBodegaPopup == null) {
			jBBodegaPopup = new JButton();
			jBBodegaPopup.setText("...");
			jBBodegaPopup.setMaximumSize(new java.awt.Dimension(20, 20));
			jBBodegaPopup.setMinimumSize(new java.awt.Dimension(20, 20));
			jBBodegaPopup.setPreferredSize(new java.awt.Dimension(20, 20));
			jBBodegaPopup.addActionListener(new java.awt.event.ActionListener() {
				public void actionPerformed(java.awt.event.ActionEvent e) {
					String sqlPopup = controlador.getSQLBodegaPopup();
					int[] ocultos = new int[] { 0 };
					PanelStandard pstand = new PanelStandard(sqlPopup, "CODBODEGA", "DESCRIPCION", "CÓDIGO BODEGA", "DESCRIPCIÓN", "numeric", "Código Bodega", "Descripción", ocultos, VentanaPrincipal.dc);
					IntapPopupDialog.getInstance(pstand, VentanaPrincipal.vtp, "Bodegas");
					// Clearing resets both the stored id and the shown text so they stay
					// consistent.
					if (pstand.isLimpiar()) {
						jTFBodega.setIdValue("");
						jTFBodega.setText("");
					} else {
						// A selected record is recognised by its ID entry; that id is stored as
						// the field's id value, while the code from the CÓDIGO BODEGA column is
						// shown as its text.
						if (pstand.registro.get("ID") != null) {
							jTFBodega.setIdValue(pstand.registro.get("ID").toString().trim());
							jTFBodega.setText(pstand.registro.get("CÓDIGO BODEGA").toString().trim());
						}
					}
				}
			});
		}
		return jBBodegaPopup;
	}

}
